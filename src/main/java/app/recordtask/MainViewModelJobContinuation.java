/*
 * Continuation object for MainViewModel.exportFile. Its public fields are slots that the suspend
 * function can use across suspensions; on resumption it stores the result and calls exportFile
 * again, passing itself.
 */
package app.recordtask;

import android.content.Context;

import app.galnodex.AudioRecord2;
import app.export.ui.ExportItem;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.cydetro.record.audio.viewmodel.MainViewModel;

import java.io.File;

public final class MainViewModelJobContinuation extends ContinuationImpl {
    public AudioRecord2 record;
    public MainViewModel viewModel;
    public File file;
    public Object result;
    public Context context;
    public int label;
    public ExportItem exporter;
    public final MainViewModel model;

    public MainViewModelJobContinuation(MainViewModel mainViewModel, Continuation<? super MainViewModelJobContinuation> continuation) {
        super((Continuation) continuation);
        this.model = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption before exportFile is
        // re-entered.
        this.label |= Integer.MIN_VALUE;
        return model.exportFile(null, this);
    }
}
