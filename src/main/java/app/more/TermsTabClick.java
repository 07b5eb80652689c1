/*
 * Click handler for the terms tab that asks the PrivacyLayout to show the document keyed "TERM".
 */
package app.more;

import android.view.View;

import com.cydetro.record.more.ui.PrivacyLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TermsTabClick extends Lambda implements Function1 {
    public final PrivacyLayout layout;

    public TermsTabClick(PrivacyLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((View) p1, "it");
        // The key has to match what showDocument recognises; PrivacyTabClick passes "PRIVACY" for
        // the other tab.
        this.layout.showDocument("TERM");
        return Unit.INSTANCE;
    }
}
