/*
 * ClickableSpan that passes each tapped view to a Function1 given at construction, and draws its
 * text underlined in a fixed color.
 */
package com.cydetro.record.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ListenerClickSpan extends ClickableSpan {
    public final Function1 action;
    public final int linkColor;

    public ListenerClickSpan(Function1 function1, int i) {
        this.action = function1;
        this.linkColor = i;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        this.action.invoke(view);
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // Setting the color here replaces ClickableSpan's default styling, which would use the
        // paint's link color.
        textPaint.setColor(this.linkColor);
        textPaint.setUnderlineText(true);
    }
}
