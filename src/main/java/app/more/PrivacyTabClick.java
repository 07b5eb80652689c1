/*
 * Click handler for the privacy tab that asks the PrivacyLayout to show the document keyed
 * "PRIVACY".
 */
package app.more;

import android.view.View;

import com.cydetro.record.more.ui.PrivacyLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrivacyTabClick extends Lambda implements Function1 {
    public final PrivacyLayout layout;

    public PrivacyTabClick(PrivacyLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((View) p1, "it");
        // The key has to match what showDocument recognises; TermsTabClick passes "TERM" for the
        // other tab.
        this.layout.showDocument("PRIVACY");
        return Unit.INSTANCE;
    }
}
