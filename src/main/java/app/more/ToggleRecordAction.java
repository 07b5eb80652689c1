/*
 * Shared action with no state that shows AudioLanguageLayout in MainActivity.
 */
package app.more;

import android.content.Context;

import com.cydetro.record.home.MainActivity;
import com.cydetro.record.more.ui.AudioLanguageLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The "Transcription" row: opens the transcription (audio) language screen inside MainActivity;
 * other contexts are ignored.
 */
public final class ToggleRecordAction extends Lambda<Unit> implements Function1<Context, Unit> {
    public static final ToggleRecordAction INSTANCE = new ToggleRecordAction();

    public ToggleRecordAction() {
        super(1);
    }

    public static ToggleRecordAction getInstance() {
        return INSTANCE;
    }

    @Override
    public final Unit invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only MainActivity can host the screen; any other context returns Unit without effect.
        if (context instanceof MainActivity) {
            // Calls the default-argument form: the 6 marks which trailing parameters keep their
            // defaults, and null is passed for the second argument.
            MainActivity.showView$default((MainActivity) context, AudioLanguageLayout.class, null, 6);
        }
        return Unit.INSTANCE;
    }
}
