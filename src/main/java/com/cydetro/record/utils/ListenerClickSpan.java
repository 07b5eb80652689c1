package com.cydetro.record.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable span that forwards the tapped view to a callback and draws the text underlined in the
 * given color.
 */
public final class ListenerClickSpan extends ClickableSpan {
    public final P4.l_2 action;
    public final int linkColor;

    public ListenerClickSpan(P4.l_2 function1, int i) {
        this.action = function1;
        this.linkColor = i;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Q4.m_2.f(view, "widget");
        this.action.i(view);
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        Q4.m_2.f(textPaint, "ds");
        // The color is set directly rather than taken from the theme's link color.
        textPaint.setColor(this.linkColor);
        textPaint.setUnderlineText(true);
    }
}
