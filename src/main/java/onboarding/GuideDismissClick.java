/*
 * Click handler that behaves the same as GuideCloseClick: it moves the GuideActivity's
 * ViewContainer to its next child through showNext. The context is fixed at construction. If that
 * context is not a GuideActivity, or its container is still null, the click is ignored.
 */
package onboarding;

import android.content.Context;
import android.view.View;

import com.cydetro.record.guide.GuideActivity;
import com.cydetro.record.home.ViewContainer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GuideDismissClick extends Lambda implements Function1 {
    public final Context $context;

    public GuideDismissClick(Context context) {
        super(1);
        this.$context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The clicked view only has to be non-null; which view it is does not matter.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Context context = this.$context;
        GuideActivity guideActivity = context instanceof GuideActivity ? (GuideActivity) context : null;
        if (guideActivity != null) {
            ViewContainer container = guideActivity.container;
            if (container != null) {
                container.showNext();
            }
        }
        return Unit.INSTANCE;
    }
}
