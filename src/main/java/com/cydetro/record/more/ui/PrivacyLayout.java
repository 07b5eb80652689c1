/*
 * Shows one of three documents in a WebView under a header row made of a logo, a background
 * separator and two text tabs. Tab clicks are bound to PrivacyTabClick and TermsTabClick handlers
 * that receive this layout. showDocument marks the matching tab bold and loads that document's URL
 * resource, and the constructor starts on PRIVACY. onMeasure makes the separator as wide as both
 * tabs together and gives the WebView the height below the logo. onLayout centres the separator
 * and tab row on the logo's vertical middle and puts the WebView under the logo.
 */
package com.cydetro.record.more.ui;


import factory.ViewFactory;

import app.more.PrivacyTabClick;
import app.more.StaticHolder;
import app.more.SubtitleTextStyle;
import app.more.TermsTabClick;
import app.more.TitleTextStyle;
import app.more.ViewBackgroundStyle;
import app.more.WebViewDarkModeSetup;

import app.billing.util.SubscriptionUtils;

import app.util.DimensionUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.view.ViewClickBinder;
import com.cydetro.record.R;

public final class PrivacyLayout extends ViewGroup {

    public final WebView webView;

    public final View separatorView;
    public final AppCompatTextView termsTab;
    public final AppCompatTextView privacyTab;
    public final AppCompatImageView logoView;

    static {
        new StaticHolder(null);
    }

    public PrivacyLayout(final Context context) {
        super(context);
        this.logoView = DimensionUtils.createImageView(this);
        this.separatorView = ViewFactory.createView(this, -2, DimensionUtils.dp(36), ViewBackgroundStyle.INSTANCE);
        this.privacyTab = ViewFactory.createTextView(this, -2, DimensionUtils.dp(36), TitleTextStyle.INSTANCE, 4);
        this.termsTab = ViewFactory.createTextView(this, -2, DimensionUtils.dp(36), SubtitleTextStyle.INSTANCE, 4);
        this.webView = ViewFactory.createWebView(this, 0, 0, WebViewDarkModeSetup.INSTANCE, 7);

        final AppCompatTextView privacyTab = this.privacyTab;
        ViewClickBinder.bindClick(privacyTab, new PrivacyTabClick(this));
        final AppCompatTextView termsTab = this.termsTab;
        ViewClickBinder.bindClick(termsTab, new TermsTabClick(this));
        // This runs after the tabs and the WebView are created, since showDocument touches all of
        // them.
        this.showDocument("PRIVACY");
    }

    public final void showDocument(final String s) {
        // The switch matches by hashCode and then confirms with equals. A string whose hash
        // matches no case returns at default, and a hash match with different text breaks out, so
        // an unknown value changes nothing.
        final int hashCode = s.hashCode();
        switch (hashCode) {
            default: {
                return;
            }
            case 403484520: {
                if (!s.equals("PRIVACY")) {
                    break;
                }
                // Style 1 is Typeface.BOLD and 0 is NORMAL, so only the current tab is shown bold.
                this.privacyTab.setTypeface(null, 1);
                this.termsTab.setTypeface(null, 0);
                final WebView webView = this.webView;
                webView.loadUrl(SubscriptionUtils.getStringById(this, R.string.privacy_policy_url));
            }
            case 2571372: {
                // Control also arrives here after the PRIVACY block, and this equals check then
                // fails and breaks out. The same happens to TERM in the next case, so each
                // document runs only its own block.
                if (!s.equals("TERM")) {
                    break;
                }
                this.privacyTab.setTypeface(null, 0);
                this.termsTab.setTypeface(null, 1);
                final WebView webView2 = this.webView;
                webView2.loadUrl(SubscriptionUtils.getStringById(this, R.string.terms_of_service_url));
            }
            case -1050194451: {
                if (!s.equals("AUTO_RENEW_URL")) {
                    break;
                }
                // This document has no tabs to switch between.
                final AppCompatTextView termsTab = this.termsTab;
                // 8 is View.GONE, so the tabs take no space. Nothing in this class sets them
                // visible again, so they stay hidden for later calls on the same layout.
                termsTab.setVisibility(8);
                final AppCompatTextView privacyTab = this.privacyTab;
                privacyTab.setVisibility(8);
                final WebView webView3 = this.webView;
                webView3.loadUrl(SubscriptionUtils.getStringById(this, R.string.auto_renew_url));
            }
        }
    }

    @Override
    public final void onLayout(final boolean b, final int n, final int n2, final int n3, final int n4) {
        final View logoView = this.logoView;
        int leftMargin;
        final ViewGroup.LayoutParams layoutParams = logoView.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            leftMargin = ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin;
        } else {
            leftMargin = 0;
        }
        int topMargin;
        final ViewGroup.LayoutParams layoutParams2 = logoView.getLayoutParams();
        if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
            topMargin = ((ViewGroup.MarginLayoutParams) layoutParams2).topMargin;
        } else {
            topMargin = 0;
        }
        SubscriptionUtils.layoutWithGravity(logoView, leftMargin, topMargin, 8388611);
        // n5 is the logo's vertical centre line: its top plus the value of getHalfHeight.
        final int n5 = logoView.getTop() + SubscriptionUtils.getHalfHeight(logoView);
        final View separatorView = this.separatorView;
        // The separator and both tabs share this top.
        final int rowTop = n5 - SubscriptionUtils.getHalfHeight(separatorView);
        // If the logo's top is 24 and getHalfHeight returns 48, the centre line is 72. A separator
        // whose getHalfHeight is 18 then starts at 54. Its x is the logo's outer width, with
        // Gravity.CENTER_HORIZONTAL (1).
        SubscriptionUtils.layoutWithGravity(separatorView, SubscriptionUtils.getOuterWidth(logoView), rowTop, 1);
        final AppCompatTextView privacyTab = this.privacyTab;
        final int startOffset = SubscriptionUtils.getStartOffset(separatorView);
        // The privacy tab starts at the separator's start offset, and the terms tab starts at the
        // privacy tab's end offset, so the two tabs sit side by side over the separator.
        SubscriptionUtils.layoutStart(privacyTab, startOffset, rowTop);
        final AppCompatTextView termsTab = this.termsTab;
        final int endOffset = SubscriptionUtils.getEndOffset(privacyTab);
        SubscriptionUtils.layoutStart(termsTab, endOffset, rowTop);
        final WebView webView = this.webView;
        final int bottom = logoView.getBottom();
        // The WebView starts at the logo's bottom, which matches the logo height reserved for it
        // in onMeasure.
        SubscriptionUtils.layoutStart(webView, 0, bottom);
    }

    @Override
    public final void onMeasure(final int n, final int n2) {
        final AppCompatImageView logoView = this.logoView;
        // The logo and the tabs are measured first because the separator and WebView sizes are
        // derived from their results.
        this.measureChild(logoView, n, n2);
        final AppCompatTextView privacyTab = this.privacyTab;
        this.measureChild(privacyTab, n, n2);
        final AppCompatTextView termsTab = this.termsTab;
        this.measureChild(termsTab, n, n2);
        final View separatorView = this.separatorView;
        // The separator spans exactly both tabs.
        this.measureChild(separatorView, View.MeasureSpec.makeMeasureSpec(SubscriptionUtils.getOuterWidth(privacyTab) + SubscriptionUtils.getOuterWidth(termsTab), 1073741824), n2);
        final WebView webView = this.webView;
        // Using the logo's outer height as heightUsed limits the WebView to the space below the
        // header row.
        this.measureChildWithMargins(webView, n, 0, n2, SubscriptionUtils.getOuterHeight(logoView));
        this.setMeasuredDimension(n, n2);
    }
}
