/*
 * A two-line caption box: both texts wrap their content and are centred by the vertical
 * LinearLayout, and highlight builds coloured text from two string resources.
 */
package com.cydetro.record.subscription.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.subscription.layout.RuleTextStyle2;
import app.subscription.layout.RuleTitleStyle;
import factory.ViewFactory;

/**
 * The rule box of the Alipay paywall: a title line over the rule text, centred, each with part of
 * its text highlighted.
 */
public final class AliPayRuleView extends LinearLayout {
    public final AppCompatTextView titleView;
    public final AppCompatTextView textView;

    public AliPayRuleView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        this.titleView = ViewFactory.createTextView(this, -2, -2, new RuleTitleStyle(this), 4);
        this.textView = ViewFactory.createTextView(this, -2, -2, new RuleTextStyle2(this), 4);
    }

    /**
     * The text of textRes with the first occurrence of the highlightRes text in the given colour;
     * the plain text when it does not occur.
     */
    public static CharSequence highlight(AliPayRuleView view, int textRes, int highlightRes, int color) {
        // Both strings come from the view's context resources, so the match follows its locale.
        String text = view.getContext().getString(textRes);
        String highlight = view.getContext().getString(highlightRes);
        // Only the first occurrence counts. In "Cancel at any time, any time" with the highlight
        // "any time", the colour covers indices 10 to 18.
        int start = text.indexOf(highlight);
        if (start < 0) {
            // Returns a plain String, not a span, when there is no match; callers receive a
            // CharSequence either way.
            return text;
        }
        SpannableString span = new SpannableString(text);
        // 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
        span.setSpan(new ForegroundColorSpan(color), start, start + highlight.length(), 33);
        return span;
    }
}
