/*
 * Click handler that advances the guide. When the captured context is a GuideActivity whose
 * container field is set, it calls showNext on that container. In any other case, such as a
 * non-guide context or a null container, the click does nothing and still returns Unit.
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

public final class GuideCloseClick extends Lambda implements Function1 {
    public final Context $context;

    public GuideCloseClick(Context context) {
        super(1);
        this.$context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The clicked view must be non-null, but only this check uses it.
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
