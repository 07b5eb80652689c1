/*
 * ClickableSpan that opens PrivacyActivity with the context it was built with, and draws its text
 * underlined in a fixed color.
 */
package com.cydetro.record.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.cydetro.record.more.PrivacyActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyLinkSpan extends ClickableSpan {
    public final Context context;
    public final int linkColor;

    public PrivacyLinkSpan(Context context, int i) {
        this.context = context;
        this.linkColor = i;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        Context context = this.context;
        // The Intent names the activity class directly, so a tap always opens PrivacyActivity
        // whichever view was clicked; the widget argument is only checked for null.
        context.startActivity(new Intent(context, PrivacyActivity.class));
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        textPaint.setColor(this.linkColor);
        textPaint.setUnderlineText(true);
    }
}
