/*
 * No-argument action that moves past the privacy notice. It looks up the parent of the captured
 * PrivacyNoticeLayout and, if that parent is a GuideViewContainer, calls showNext on it.
 */
package onboarding;

import android.view.ViewParent;

import com.cydetro.record.guide.GuideViewContainer;
import com.cydetro.record.guide.PrivacyNoticeLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrivacyNoticeDismissAction extends Lambda implements Function0 {
    public final PrivacyNoticeLayout $layout;

    public PrivacyNoticeDismissAction(PrivacyNoticeLayout privacyNoticeLayout) {
        super(0);
        this.$layout = privacyNoticeLayout;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ViewParent parent = this.$layout.getParent();
        GuideViewContainer guideViewContainer = parent instanceof GuideViewContainer ? (GuideViewContainer) parent : null;
        // If the layout is detached (getParent returns null) or sits under another parent type,
        // this does nothing.
        if (guideViewContainer != null) {
            guideViewContainer.showNext();
        }
        return Unit.INSTANCE;
    }
}
