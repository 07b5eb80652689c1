/*
 * Click handler that hides the captured guide layout. The clicked view must be non-null but is
 * otherwise ignored.
 */
package app.audio2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.cydetro.record.human.HumanGuideLayout;

import kotlin.Unit;

public final class HideGuideHandler extends Lambda implements kotlin.jvm.functions.Function1 {

    public final HumanGuideLayout layout;

    public HideGuideHandler(HumanGuideLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((View)p1, "it");
        // 8 is View.GONE, so the hidden layout also stops taking space.
        this.layout.setVisibility(8);
        return Unit.INSTANCE;
    }
}
