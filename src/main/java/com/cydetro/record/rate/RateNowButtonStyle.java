/*
 * Styles the right rate button as bold, centred 16sp text. Its click opens the store listing for
 * this app's package and then dismisses the dialog.
 */
package com.cydetro.record.rate;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.Gravity;
import android.widget.TextView;
import com.cydetro.record.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Right button of the expanded rate dialog: opens the app's store page, then closes the dialog.
 */
public final class RateNowButtonStyle extends Lambda<Unit> implements Function1<Object, Unit> {
    public final RateLayout layout;
    public final Context context;

    public RateNowButtonStyle(RateLayout layout, Context context) {
        super(1);
        this.layout = layout;
        this.context = context;
    }

    @Override
    public final Unit invoke(Object p1) {
        TextView textView = (TextView) p1;
        textView.setText(R.string.rate_now);
        textView.setTextSize(16.0f);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setGravity(Gravity.CENTER);
        RateDimens.margins(textView, 8, 16, 16, 16);
        textView.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.context.getPackageName()));
            // NEW_TASK lets the start succeed when the stored Context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                this.context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No store app installed: the dialog just closes.
            }
            // Runs whether the store opened or no activity was found, so the tap closes the dialog
            // in both cases.
            this.layout.dismissCallback.invoke();
        });
        return Unit.INSTANCE;
    }
}
