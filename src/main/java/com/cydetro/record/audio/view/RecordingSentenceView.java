/*
 * Row that shows one transcribed sentence: a time label, the sentence text and an optional
 * translation, stacked vertically. The bind methods copy a SentenceEntity's fields into the three
 * text views and hide the translation when it is empty. onMeasure sums the heights of the children
 * that are not gone, and onLayout places each child below the bottom of the one above it plus its
 * top margin, placing the translation only while it is visible.
 */
package com.cydetro.record.audio.view;

import app.galnodex.SentenceEntity;

import app.billing.util.SubscriptionUtils;

import audioview.PlainCaptionStyle;
import audioview.PaddedTitleStyle;
import audioview.TextViewStyler;

import factory.ViewFactory;

import androidx.core.view.ViewGroupKt;

import kotlin.jvm.internal.Intrinsics;

import com.cydetro.record.utils.ViewUtilsKt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Iterator;

public final class RecordingSentenceView extends ViewGroup {
    public final AppCompatTextView timeView;
    public final AppCompatTextView sentenceView;
    public final AppCompatTextView translateView;
    public RecordingSentenceView(Context context) {
        super(context);
        // The children are added in the order time, sentence, translation, which is the order
        // onLayout stacks them in.
        this.timeView = ViewFactory.addTextView(this, 0, 0, PlainCaptionStyle.INSTANCE, 7);
        this.sentenceView = ViewFactory.addTextView(this, 0, 0, TextViewStyler.INSTANCE, 7);
        this.translateView = ViewFactory.addTextView(this, 0, 0, PaddedTitleStyle.INSTANCE, 7);
    }

    private final void setSentence(String sentence) {
        // Skips setText when the text is unchanged, so rebinding the same sentence does not
        // trigger a relayout.
        if (!Intrinsics.areEqual(this.sentenceView.getText(),sentence)) {
            this.sentenceView.setText(sentence);
        }
    }

    private final void setTranslate(String translate) {
        // A null or empty translation hides the view as GONE, so it takes no space in onMeasure or
        // onLayout.
        if (translate!=null && translate.length() != 0) {
            this.translateView.setVisibility(VISIBLE);
            this.translateView.setText(translate);
        } else {
            this.translateView.setVisibility(GONE);
        }
    }

    /**
     * A null entity leaves all three views unchanged.
     */
    public final void bindTimedSentence(SentenceEntity timeSentence) {
        if (timeSentence == null) {
            return;
        }
        // The begin value is divided by 1000 before it is formatted. For example, 65000 becomes
        // 65.
        this.timeView.setText(ViewUtilsKt.formatClock(timeSentence.getBegin()/1000));
        setSentence(timeSentence.getSentence());
        setTranslate(timeSentence.getTranslate());
    }

    /**
     * Updates only the sentence and the translation, leaving the time label as the last bind set
     * it.
     */
    public final void bindSentence(SentenceEntity sentence) {
        if (sentence == null) {
            return;
        }
        setSentence(sentence.getSentence());
        setTranslate(sentence.getTranslate());
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int marginStart;
        int marginTop;
        ViewGroup.LayoutParams layoutParams = this.timeView.getLayoutParams();
        // Params that are not margin params count as margins of 0. The same pattern repeats for
        // each margin below.
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        marginStart = marginLayoutParams == null ? 0 : marginLayoutParams.leftMargin;
        ViewGroup.LayoutParams layoutParams2 = this.timeView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams2 = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : null;
        marginTop = marginLayoutParams2 == null ? 0 : marginLayoutParams2.topMargin;
        // 8388611 is Gravity.START, so children are placed at the start edge, which is left in a
        // left-to-right layout.
        SubscriptionUtils.layoutWithGravity(this.timeView,marginStart,marginTop, 8388611);
        ViewGroup.LayoutParams layoutParams3 = this.sentenceView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams3 = layoutParams3 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams3 : null;
        int marginStart2 = marginLayoutParams3 == null ? 0 : marginLayoutParams3.leftMargin;
        // The sentence is placed below the bottom of the time label, which was just laid out
        // above.
        int top = this.timeView.getBottom();
        ViewGroup.LayoutParams layoutParams4 = this.sentenceView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams4 = layoutParams4 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams4 : null;
        int marginTop2 = marginLayoutParams4 == null ? 0 : marginLayoutParams4.topMargin;
        SubscriptionUtils.layoutWithGravity(this.sentenceView,marginStart2,top+marginTop2, 8388611);
        // 0 is View.VISIBLE. A hidden translation is not repositioned.
        if (this.translateView.getVisibility() == 0) {
            ViewGroup.LayoutParams layoutParams5 = this.translateView.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams5 = layoutParams5 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams5 : null;
            int marginStart3 = marginLayoutParams5 == null ? 0 : marginLayoutParams5.leftMargin;
            int top2 = this.sentenceView.getBottom();
            ViewGroup.LayoutParams layoutParams6 = this.translateView.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams6 = layoutParams6 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams6 : null;
            int marginTop3 = marginLayoutParams6 == null ? 0 : marginLayoutParams6.topMargin;
            SubscriptionUtils.layoutWithGravity(this.translateView,marginStart3,top2+marginTop3, 8388611);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Every child is measured, including a gone translation view.
        for (Iterator iterator = ViewGroupKt.getChildren(this).iterator(); iterator.hasNext(); this.measureChildWithMargins((View)iterator.next(), widthMeasureSpec, 0, heightMeasureSpec, 0)) {
        }

        int height = 0;

        // Height sums the outer heights of children that are not gone, margins included.
        for (Iterator iterator2 = ViewGroupKt.getChildren(this).iterator(); iterator2.hasNext(); ) {
            View child = (View) iterator2.next();
            if (child.getVisibility() != GONE) {
                height += SubscriptionUtils.getOuterHeight(child);
            }
        }


        // resolveSize caps the summed height to the spec's size under AT_MOST or EXACTLY and
        // passes it through when the spec is UNSPECIFIED.
        this.setMeasuredDimension(widthMeasureSpec, ViewGroup.resolveSize(height, heightMeasureSpec));
    }
}
