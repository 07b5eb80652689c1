/*
 * A clickable span that copies its url to the system clipboard as plain text and then shows a
 * "link copied" toast on the layout. When drawn, it takes the brand color from the layout's theme
 * and underlines the text.
 */
package com.cydetro.record.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.billing.util.SubscriptionUtils;
import app.util.DimensionUtils;
import com.cydetro.record.R;

public final class CopyUrlSpan extends ClickableSpan {
    /**
     * The view whose context reaches the clipboard and shows the toast, and whose theme colors the
     * link.
     */
    public final AudioDurationLimitedLayout layout;
    public final String url;

    public CopyUrlSpan(AudioDurationLimitedLayout layout, String str) {
        this.layout = layout;
        this.url = str;
    }

    @Override
    public final void onClick(View view) {
        View layout = this.layout;
        try {
            Object system = layout.getContext().getSystemService("clipboard");
            // getSystemService may return null or another type; the instanceof check turns either
            // case into a skipped copy.
            ClipboardManager clipboardManager = system instanceof ClipboardManager ? (ClipboardManager) system : null;
            if (clipboardManager != null) {
                // "url" is only the clip's label; the copied text is the whole url string.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("url", this.url));
            }
        } catch (Exception ignored) {
            // Copying is best effort; the toast is shown either way
        } finally {
            DimensionUtils.showToast(layout, R.string.link_copied);
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setColor(SubscriptionUtils.getThemeColor(this.layout, R.color.brand_primary));
        textPaint.setUnderlineText(true);
    }
}
