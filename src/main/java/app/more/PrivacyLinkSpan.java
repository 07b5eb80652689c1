/*
 * Clickable span used for the privacy link. Clicking it starts PrivacyActivity from the popup
 * layout's context, and its draw state underlines the spanned words.
 */
package app.more;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.cydetro.record.more.PrivacyActivity;
import com.cydetro.record.more.ui.PrivacyPopupLayout;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyLinkSpan extends ClickableSpan {
    public final PrivacyPopupLayout layout;

    public PrivacyLinkSpan(PrivacyPopupLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        // The context comes from the layout, not from the clicked widget.
        Context context = this.layout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Intent intent = new Intent(context, PrivacyActivity.class);
        context.startActivity(intent);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // Only the underline is set; ClickableSpan's default also applies the link colour, so this
        // span keeps the text's existing colour.
        ds.setUnderlineText(true);
    }
}
