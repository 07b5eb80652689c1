/*
 * Kotlin function object that styles the transcription TabLayout and adds it to the content
 * layout's app bar. It also attaches that layout's shared tab-selection listener.
 */
package app.audio.ui;

import android.graphics.drawable.ColorDrawable;

import com.google.android.material.tabs.TabLayout;
import com.cydetro.record.play.TranscriptionContentLayout;

import app.billing.util.SubscriptionUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.util.DimensionUtils;

public final class TranscriptionTabLayoutStyle extends Lambda implements Function1 {
    public final TranscriptionContentLayout layout;

    public TranscriptionTabLayoutStyle(TranscriptionContentLayout transcriptionContentLayout) {
        super(1);
        this.layout = transcriptionContentLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        TabLayout tabLayout = (TabLayout) obj;
        Intrinsics.checkNotNullParameter(tabLayout, "$this$tabLayout");
        SubscriptionUtils.setMarginsDefault(tabLayout, DimensionUtils.dpToPx(16), 0, 0, DimensionUtils.dpToPx(4), 6);
        // A ColorDrawable of colour 0 is fully transparent, which hides the indicator; the tab
        // views show selection themselves.
        tabLayout.setSelectedTabIndicator(new ColorDrawable(0));
        tabLayout.setBackgroundColor(0);
        TranscriptionContentLayout transcriptionContentLayout = this.layout;
        tabLayout.addOnTabSelectedListener(transcriptionContentLayout.pageSyncListener);
        // The tab layout must not have a parent yet, or addView throws IllegalStateException.
        transcriptionContentLayout.appBar.addView(tabLayout);
        return Unit.INSTANCE;
    }
}
