package app.audio.ui;

import android.view.View;

import app.util.Intrinsics;
import app.util.Lambda;
import com.cydetro.record.play.TranscriptionTitleLayout;
import functions.Function1;

/**
 * Predicate that is true for every view except the title's end label.
 */
public final class TitleNotSelfFilter extends Lambda implements Function1 {
    public final TranscriptionTitleLayout titleLayout;

    public TitleNotSelfFilter(TranscriptionTitleLayout transcriptionTitleLayout) {
        super(1);
        this.titleLayout = transcriptionTitleLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        // Compares with areEqual, a null-safe equality check, against the current endLabel.
        return Boolean.valueOf(!Intrinsics.areEqual(view, this.titleLayout.endLabel));
    }
}
