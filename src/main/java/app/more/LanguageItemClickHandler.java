/*
 * Created for each bound row by LanguageAdapter. On a tap it reports the Language at its captured
 * position through the adapter's onItemClick, or shows a toast on the row instead while a
 * recording is running.
 */
package app.more;

import app.util.DimensionUtils;

import android.view.View;
import android.widget.TextView;

import app.audio.AudioBufferHolder;
import app.transcribe.task.Recorder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

/**
 * Handles a tap on a language row, blocking the change while a recording is in progress unless the
 * adapter bypasses that check.
 */
public final class LanguageItemClickHandler extends Lambda implements Function1 {
    public final LanguageAdapter adapter;
    public final int position;
    public final TextView view;

    public LanguageItemClickHandler(LanguageAdapter languageAdapter, TextView textView, int i) {
        super(1);
        this.adapter = languageAdapter;
        this.view = textView;
        this.position = i;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a non-null View; after this check only the captured TextView is
        // used.
        Intrinsics.checkNotNullParameter((View) o, "it");

        if (!this.adapter.bypassRecordingCheck) {
            // recordBuffer is read at tap time, so the check reflects the recorder's state at the
            // moment of the tap.
            Recorder transcribeJob = AudioBufferHolder.recordBuffer;
            // With no recorder, or with an idle one, the selection goes through; only a recorder
            // that is recording shows the warning message instead.
            if (transcribeJob == null || transcribeJob.idle) {
                this.adapter.onItemClick.invoke(this.adapter.languages[this.position]);
                return Unit.INSTANCE;
            }

            DimensionUtils.showToast(this.view, R.string.language_locked_while_recording);
            return Unit.INSTANCE;
        }

        // Bypass path: reports the language without looking at the recorder.
        this.adapter.onItemClick.invoke(this.adapter.languages[this.position]);
        return Unit.INSTANCE;
    }
}
