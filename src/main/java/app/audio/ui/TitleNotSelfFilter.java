/*
 * Predicate over views that is true for every view except the title layout's endLabel.
 */
package app.audio.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.play.TranscriptionTitleLayout;
import kotlin.jvm.functions.Function1;

public final class TitleNotSelfFilter extends Lambda<Boolean> implements Function1<View, Boolean> {
    public final TranscriptionTitleLayout titleLayout;

    public TitleNotSelfFilter(TranscriptionTitleLayout transcriptionTitleLayout) {
        super(1);
        this.titleLayout = transcriptionTitleLayout;
    }

    @Override
    public final Boolean invoke(View obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        // areEqual uses equals and handles nulls. The result is negated, so only endLabel yields
        // false.
        return Boolean.valueOf(!Intrinsics.areEqual(view, this.titleLayout.endLabel));
    }
}
