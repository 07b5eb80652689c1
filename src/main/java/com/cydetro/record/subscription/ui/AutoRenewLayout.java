/*
 * A hand-measured one-row ViewGroup. onMeasure sizes the filtered children first and gives the
 * label the width that remains. onLayout places the toggle at the start edge and the label right
 * after it, both vertically centred.
 */
package com.cydetro.record.subscription.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewGroupKt;

import java.util.Iterator;

import app.subscription.layout.AutoRenewCompanion;
import app.subscription.layout.AutoRenewNotTargetFilter;
import app.subscription.layout.AutoRenewTextStyle;
import app.subscription.layout.AutoRenewToggleIcon;
import factory.ViewFactory;
import kotlin.sequences.SequencesKt;

/**
 * One row: the auto-renew toggle at the start and, after it, the notice whose highlighted part
 * opens the auto-renew terms.
 */
public final class AutoRenewLayout extends ViewGroup {
    public static final AutoRenewCompanion Companion = new AutoRenewCompanion(null);

    public final AppCompatImageView toggle;
    public final AppCompatTextView label;

    public AutoRenewLayout(Context context) {
        super(context);
        this.toggle = ViewFactory.createImageView(this, 0, 0, AutoRenewToggleIcon.instance, 7);
        this.label = ViewFactory.createTextView(this, 0, 0, new AutoRenewTextStyle(this), 7);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Everything but the label is measured first; the label gets the width left over.
        int usedWidth = 0;
        int height = 0;
        Iterator iterator = SequencesKt.filter(ViewGroupKt.getChildren(this), new AutoRenewNotTargetFilter(this)).iterator();
        while (iterator.hasNext()) {
            View child = (View) iterator.next();
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // Widths add up because the children sit side by side; the height is that of the
            // tallest child.
            usedWidth += child.getMeasuredWidth();
            height = Math.max(height, child.getMeasuredHeight());
        }
        // Clamped at 0 when the other children are wider than the offered width. For example, with
        // 1000 px offered and a 60 px toggle, the label may use up to 940 px.
        int labelWidth = Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - usedWidth);
        // AT_MOST lets a short notice stay narrow, and the UNSPECIFIED height lets a long one wrap
        // to as many lines as it needs.
        this.label.measure(MeasureSpec.makeMeasureSpec(labelWidth, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        height = Math.max(height, this.label.getMeasuredHeight());
        setMeasuredDimension(resolveSize(usedWidth + this.label.getMeasuredWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        // Centred vertically: a 100 px row and a 60 px toggle give a top of 20.
        int toggleTop = (height - this.toggle.getMeasuredHeight()) / 2;
        this.toggle.layout(0, toggleTop, this.toggle.getMeasuredWidth(), toggleTop + this.toggle.getMeasuredHeight());
        // The label starts at the toggle's right edge with no gap.
        int labelLeft = this.toggle.getMeasuredWidth();
        int labelTop = (height - this.label.getMeasuredHeight()) / 2;
        this.label.layout(labelLeft, labelTop, labelLeft + this.label.getMeasuredWidth(), labelTop + this.label.getMeasuredHeight());
    }
}
