/*
 * Builds a share popup whose children are created once in the constructor, while updateLayout
 * resets their margins, the description text and the image params for portrait or landscape.
 * onMeasure measures all children and sums their heights. When the sum exceeds the available
 * height, it scales the image height, the image's vertical margins and all four button margins by
 * the same ratio. The unscaled margins are saved in two arrays, and the next measure restores them
 * first. onLayout places the title at its margins and each later child below the previous one's
 * bottom edge.
 */
package com.cydetro.record.home;

import app.billing.util.SubscriptionUtils;

import androidx.core.view.ViewGroupKt;

import app.home.views.ShareButtonStyle;
import app.home.views.EmptyAction;
import app.home.views.ImageIconStyle;
import app.home.views.MediumLabelStyle;
import app.home.views.HeadingTextStyle;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.util.DimensionUtils;

import app.util.DpConverter;

import factory.ViewFactory;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import java.util.Arrays;
import java.util.Iterator;
import com.cydetro.record.R;

/**
 * A share popup stacked from the top down: title, description, image, button. It has a short and a
 * tall variant, chosen by orientation, and shrinks gaps and the image when the content is taller
 * than the space it has.
 */
public final class FileShareTransPopup extends ViewGroup {
    public final MaterialButton actionButton;
    /**
     * Starts as EmptyAction.INSTANCE; setDismissCallback refuses null.
     */
    public Function0 dismissCallback;
    public final AppCompatTextView descView;
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleView;
    /**
     * Unscaled image margins saved when onMeasure shrinks the image, in start, top, right, bottom
     * order; null when there is nothing to restore.
     */
    private int[] imageBaseMargins;
    /**
     * The button's unscaled margins, with the same order and null rule as imageBaseMargins.
     */
    private int[] buttonBaseMargins;

    /**
     * Children are added as title, description, image and button, which is also the top-down order
     * onLayout places them in.
     */
    public FileShareTransPopup(Context context) {
        super(context);
        this.dismissCallback = EmptyAction.INSTANCE;

        titleView = ViewFactory.addTextView(
                this,
                -1,
                0,
                HeadingTextStyle.INSTANCE,
                6
        );

        descView = ViewFactory.addTextView(
                this,
                -1,
                0,
                MediumLabelStyle.INSTANCE,
                6
        );

        imageView = ViewFactory.addImageView(
                this,
                0,
                0,
                ImageIconStyle.INSTANCE,
                7
        );

        actionButton = ViewFactory.addButton(
                this,
                0,
                0,
                new ShareButtonStyle(this),
                7
        );

        Intrinsics.checkNotNullParameter(context, "context");
        // Applies the orientation's text and margins once all four children exist, since
        // updateLayout writes to each of them.
        updateLayout();
    }

    private void setDescText(String middleText) {
        // args holds the two strings that fill the format pattern: the first description part, and
        // the second part formatted with the app name.
        Object[] args = new Object[2];
        Object[] appNameArgs = new Object[1];

        Intrinsics.checkNotNullExpressionValue(
                appNameArgs[0] = getContext().getString(R.string.app_name),
                "context.getString(R.string.app_name)"
        );

        String ignored = getContext().getString(R.string.file_share_trans_popup_desc_1);
        Intrinsics.checkNotNullExpressionValue(ignored, "context.getString(R.stri\u2026share_trans_popup_desc_1)");

        Context context = getContext();
        args[0] = ignored;

        // The second description string is formatted with the app name as its argument.
        Intrinsics.checkNotNullExpressionValue(
                args[1] = context.getString(R.string.file_share_trans_popup_desc_2, appNameArgs),
                "context.getString(R.stri\u2026ns_popup_desc_2, appName)"
        );

        TextView textView = descView;

        // The pattern comes from DpConverter.wrap around middleText and is filled with args in
        // order, with Arrays.copyOf passing a two-element copy. updateLayout, the only caller,
        // passes only newline strings, so middleText adds no format specifiers.
        textView.setText(
                String.format(
                        DpConverter.wrap("%s", middleText, "%s"),
                        Arrays.copyOf(args, 2)
                )
        );
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        updateLayout();
    }

    /**
     * Sets margins and the image's params for the current orientation. The portrait branch
     * returns early; both branches replace the image's layout params before setting its margins.
     */
    public final void updateLayout() {
        boolean isLandscape = ViewFactory.isLandscape(this);
        // Clearing the saved margins matters: otherwise the next onMeasure would restore the
        // previous orientation's margins over the ones set below.
        imageBaseMargins = null;
        buttonBaseMargins = null;

        MaterialButton actionButton = this.actionButton;

        View imageView = this.imageView;
        AppCompatTextView descView = this.descView;
        AppCompatTextView titleView = this.titleView;

        // 16 dp is used for the button sides in both variants and for the landscape gaps; 30 dp is
        // the title and description side margin in both.
        Integer smallMargin = 16;
        Integer textMargin = 30;

        if (!isLandscape) {
            // The portrait variant uses a two-line break in the text and larger gaps: a 48 dp title
            // top margin and 32 dp image and button margins.
            String str = "\n\n";
            setDescText(str);

            SubscriptionUtils.setMargins(
                    titleView,
                    DimensionUtils.dp(textMargin),
                    DimensionUtils.dp(48),
                    DimensionUtils.dp(textMargin),
                    0
            );

            SubscriptionUtils.setMargins(
                    descView,
                    DimensionUtils.dp(textMargin),
                    DimensionUtils.dp(20),
                    DimensionUtils.dp(textMargin),
                    0
            );

            // Replacing the params drops the landscape 120 dp height, so the image wraps its
            // content in portrait.
            MarginLayoutParams params =
                    new MarginLayoutParams(
                            -2,
                            -2
                    );

            imageView.setLayoutParams(params);

            SubscriptionUtils.setMarginsDefault(
                    imageView,
                    0,
                    DimensionUtils.dp(32),
                    0,
                    0,
                    13
            );

            SubscriptionUtils.setMargins(
                    actionButton,
                    DimensionUtils.dp(smallMargin),
                    DimensionUtils.dp(32),
                    DimensionUtils.dp(smallMargin),
                    DimensionUtils.dp(32)
            );

            return;
        }

        // The landscape variant is compact: one line break, 16 dp and 4 dp text gaps, and the image
        // height fixed at 120 dp.
        String str2 = "\n";
        setDescText(str2);

        SubscriptionUtils.setMargins(
                titleView,
                DimensionUtils.dp(textMargin),
                DimensionUtils.dp(smallMargin),
                DimensionUtils.dp(textMargin),
                0
        );

        SubscriptionUtils.setMargins(
                descView,
                DimensionUtils.dp(textMargin),
                DimensionUtils.dp(4),
                DimensionUtils.dp(textMargin),
                0
        );

        // New params with a fixed 120 dp height replace the portrait ones, which also drops any
        // margins they carried before the image margins are set again.
        MarginLayoutParams mParams =
                new MarginLayoutParams(
                        -2,
                        DimensionUtils.dp(120)
                );

        imageView.setLayoutParams(mParams);

        SubscriptionUtils.setMarginsDefault(
                imageView,
                0,
                DimensionUtils.dp(smallMargin),
                0,
                0,
                13
        );

        SubscriptionUtils.setMargins(
                actionButton,
                DimensionUtils.dp(smallMargin),
                DimensionUtils.dp(smallMargin),
                DimensionUtils.dp(smallMargin),
                DimensionUtils.dp(smallMargin)
        );
    }

    /**
     * Stacks title, description, image and button top-down, each at the previous child's laid-out
     * bottom plus its own top margin, so the calls must stay in this order. For example, a title
     * at top margin 144 with height 60 ends at 204, and a 60 px description top margin then starts
     * the description at 264.
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        AppCompatTextView titleView = this.titleView;

        LayoutParams layoutParams =
                titleView.getLayoutParams();

        int i3 = layoutParams instanceof MarginLayoutParams
                ? ((MarginLayoutParams) layoutParams).getMarginStart()
                : 0;

        LayoutParams layoutParams2 =
                titleView.getLayoutParams();

        int i5 = layoutParams2 instanceof MarginLayoutParams
                ? ((MarginLayoutParams) layoutParams2).topMargin
                : 0;

        SubscriptionUtils.layoutWithGravity(
                titleView,
                i3,
                i5,
                8388611
        );

        AppCompatTextView descView = this.descView;

        LayoutParams layoutParams3 =
                titleView.getLayoutParams();

        // The description's x comes from the title's start margin, not its own; updateLayout gives
        // both the same 30 dp side margins.
        int i6 = layoutParams3 instanceof MarginLayoutParams
                ? ((MarginLayoutParams) layoutParams3).getMarginStart()
                : 0;

        int bottom3 = titleView.getBottom();

        LayoutParams layoutParams4 =
                descView.getLayoutParams();

        int i8 = layoutParams4 instanceof MarginLayoutParams
                ? ((MarginLayoutParams) layoutParams4).topMargin
                : 0;

        SubscriptionUtils.layoutWithGravity(
                descView,
                i6,
                bottom3 + i8,
                8388611
        );

        AppCompatImageView imageView = this.imageView;
        int bottom4 = descView.getBottom();

        LayoutParams layoutParams5 =
                imageView.getLayoutParams();

        int i10 = layoutParams5 instanceof MarginLayoutParams
                ? ((MarginLayoutParams) layoutParams5).topMargin
                : 0;

        SubscriptionUtils.layoutWithGravity(
                imageView,
                0,
                bottom4 + i10,
                1
        );

        MaterialButton actionButton = this.actionButton;

        LayoutParams layoutParams6 =
                actionButton.getLayoutParams();

        int i12 = layoutParams6 instanceof MarginLayoutParams
                ? ((MarginLayoutParams) layoutParams6).getMarginStart()
                : 0;

        // Read after the image is laid out, so a shrunk image moves the button up by the same
        // amount.
        int bottom5 = imageView.getBottom();

        LayoutParams layoutParams7 =
                actionButton.getLayoutParams();

        int i14 = layoutParams7 instanceof MarginLayoutParams
                ? ((MarginLayoutParams) layoutParams7).topMargin
                : 0;

        SubscriptionUtils.layoutWithGravity(
                actionButton,
                i12,
                bottom5 + i14,
                8388611
        );
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int totalHeight = 0;

        // Puts back the unscaled margins saved by the last shrink, so repeated measure passes
        // scale the original values rather than already-scaled ones.
        if (imageBaseMargins != null) {
            SubscriptionUtils.setMargins(this.imageView, imageBaseMargins[0], imageBaseMargins[1],
                    imageBaseMargins[2], imageBaseMargins[3]);
        }
        if (buttonBaseMargins != null) {
            SubscriptionUtils.setMargins(this.actionButton, buttonBaseMargins[0], buttonBaseMargins[1],
                    buttonBaseMargins[2], buttonBaseMargins[3]);
        }

        int specSize =
                MeasureSpec.getSize(heightMeasureSpec);

        Iterator iterator =
                ViewGroupKt.getChildren(this).iterator();

        while (iterator.hasNext()) {
            View child = (View) iterator.next();

            // Nothing is marked as used, so each child may claim the full width and height in this
            // pass; fitting is handled by the shrink step below.
            measureChildWithMargins(
                    child,
                    widthMeasureSpec,
                    0,
                    heightMeasureSpec,
                    0
            );
        }

        // Heights are summed in a second pass, after every child has a measured height from the
        // first.
        Iterator iterator2 =
                ViewGroupKt.getChildren(this).iterator();

        while (iterator2.hasNext()) {
            View child = (View) iterator2.next();

            totalHeight +=
                    SubscriptionUtils.getOuterHeight(child);
        }

        // Content taller than the available height: shrink the image and the vertical gaps.
        if (totalHeight > specSize) {
            // For example, a spec height of 1000 and children totalling 1250 give a scale of 0.8;
            // a 96 px image top margin then becomes 76 after truncation.
            float scale =
                    ((float) specSize) / ((float) totalHeight);

            AppCompatImageView imageView = this.imageView;

            int imgStart = 0;

            LayoutParams params =
                    imageView.getLayoutParams();

            if (params instanceof MarginLayoutParams) {
                imgStart = ((MarginLayoutParams)
                        params).getMarginStart();
            }

            int imgTop = 0;

            LayoutParams imgTopParams =
                    imageView.getLayoutParams();

            if (imgTopParams instanceof MarginLayoutParams) {
                imgTop =
                        ((MarginLayoutParams)
                                imgTopParams).topMargin;
            }

            int scaledImgTop =
                    (int) (((float) imgTop) * scale);

            // The start and right margins are read only to be passed back unchanged; only the
            // image's top and bottom margins are scaled.
            int imgRight = 0;

            LayoutParams rightParams =
                    imageView.getLayoutParams();

            if (rightParams instanceof MarginLayoutParams) {
                imgRight =
                        ((MarginLayoutParams)
                                rightParams).rightMargin;
            }

            int imgBottom = 0;

            LayoutParams bottomParams =
                    imageView.getLayoutParams();

            if (bottomParams instanceof MarginLayoutParams) {
                imgBottom = ((MarginLayoutParams)
                        bottomParams).bottomMargin;
            }

            // The margins are replaced with scaled values during measure. The unscaled values are
            // kept and put back at the start of the next measure.
            imageBaseMargins = new int[] {imgStart, imgTop, imgRight, imgBottom};
            SubscriptionUtils.setMargins(
                    imageView,
                    imgStart,
                    scaledImgTop,
                    imgRight,
                    (int) (((float) imgBottom) * scale)
            );

            // The image keeps its measured width and is re-measured exactly at the scaled height,
            // so 500 px becomes 400 at scale 0.8; the text views and the button keep their first
            // measure.
            int imageWidth = imageView.getMeasuredWidth();

            int scaledHeight = (int) (((float)
                    imageView.getMeasuredHeight()) * scale);

            imageView.measure(
                    MeasureSpec.makeMeasureSpec(
                            imageWidth,
                            MeasureSpec.EXACTLY
                    ),
                    MeasureSpec.makeMeasureSpec(
                            scaledHeight,
                            MeasureSpec.EXACTLY
                    )
            );

            MaterialButton actionButton = this.actionButton;

            int buttonStart = 0;

            // Button margin
            MarginLayoutParams btnParams =
                    actionButton.getLayoutParams() instanceof MarginLayoutParams
                            ? (MarginLayoutParams)
                            actionButton.getLayoutParams()
                            : null;

            if (btnParams != null) {
                buttonStart =
                        btnParams.getMarginStart();
            }

            // Unlike the image, whose side margins stay as they are, the button's start and right
            // margins are scaled too, along with its top and bottom.
            int scaledBtnX =
                    (int) (((float) buttonStart) * scale);

            int buttonTop = 0;

            MarginLayoutParams btnTopParams =
                    actionButton.getLayoutParams() instanceof MarginLayoutParams
                            ? (MarginLayoutParams)
                            actionButton.getLayoutParams()
                            : null;

            if (btnTopParams != null) {
                buttonTop =
                        btnTopParams.topMargin;
            }

            int scaledBtnY =
                    (int) (((float) buttonTop) * scale);

            int buttonRight = 0;

            MarginLayoutParams btnRightParams =
                    actionButton.getLayoutParams() instanceof MarginLayoutParams
                            ? (MarginLayoutParams)
                            actionButton.getLayoutParams()
                            : null;

            if (btnRightParams != null) {
                buttonRight =
                        btnRightParams.rightMargin;
            }

            int scaledBtnRight =
                    (int) (((float) buttonRight) * scale);

            int buttonBottom = 0;

            MarginLayoutParams btnBottomParams =
                    actionButton.getLayoutParams() instanceof MarginLayoutParams
                            ? (MarginLayoutParams)
                            actionButton.getLayoutParams()
                            : null;

            if (btnBottomParams != null) {
                buttonBottom =
                        btnBottomParams.bottomMargin;
            }

            int scaledBtnBottom =
                    (int) (((float) buttonBottom) * scale);

            // Saved before the scaled values replace them; the next onMeasure puts these back.
            buttonBaseMargins = new int[] {buttonStart, buttonTop, buttonRight, buttonBottom};
            SubscriptionUtils.setMargins(
                    actionButton,
                    scaledBtnX,
                    scaledBtnY,
                    scaledBtnRight,
                    scaledBtnBottom
            );
        }

        // The height is the smaller of the summed height and the spec size, resolved against the
        // spec. The sum is taken before shrinking, so a shrunk popup reports the full spec size.
        setMeasuredDimension(
                widthMeasureSpec,
                View.resolveSize(
                        totalHeight <= specSize
                                ? totalHeight
                                : specSize,
                        heightMeasureSpec
                )
        );
    }

    /**
     * Replaces dismissCallback; a null callback makes checkNotNullParameter throw.
     */
    public final void setDismissCallback(Function0 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.dismissCallback = callback;
    }
}
