/*
 * Continuation for MainViewModel.fetchResult: when resumed, it stores the result, sets the sign
 * bit of label to mark re-entry, and calls fetchResult again with null, false and itself.
 */
package app.recordtask;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.cydetro.record.audio.viewmodel.MainViewModel;

public final class MainViewModelSaveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MainViewModel viewModel;

    public MainViewModelSaveContinuation(MainViewModel mainViewModel, Continuation<? super MainViewModelSaveContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return viewModel.fetchResult(null, false, this);
    }
}
