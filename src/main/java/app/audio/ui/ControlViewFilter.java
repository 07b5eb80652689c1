/*
 * Predicate over views of an audio play layout. It returns true only when the view is neither the
 * layout's contentLayout nor its overUsedMask.
 */
package app.audio.ui;

import android.view.View;

import com.cydetro.record.play.AudioPlayLayout;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ControlViewFilter extends Lambda implements Function1 {
    public final AudioPlayLayout layout;

    public ControlViewFilter(AudioPlayLayout audioPlayLayout) {
        super(1);
        this.layout = audioPlayLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        AudioPlayLayout layout = this.layout;
        // The result is boxed because Function1 returns an Object. Both comparisons go through
        // Intrinsics.areEqual, which also accepts null fields.
        return Boolean.valueOf(!Intrinsics.areEqual((Object) view, (Object) layout.contentLayout) && !Intrinsics.areEqual((Object) view, (Object) layout.overUsedMask));
    }
}
