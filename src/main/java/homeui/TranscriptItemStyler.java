/*
 * Styles one menu entry of the bottom layout, chosen by index: the title and subtitle strings
 * become two differently styled spans in one text, an icon sits at the end, and the click comes
 * from the layout's matching menu item. The layout's iconIds list must hold three entries for that
 * index and menuItems one.
 */
package homeui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.DpConverter;
import kotlin.Unit;
import app.view.ViewClickBinder;
import free.talent.transcribe.BottomMoreLayout;
import com.cydetro.record.utils.StyledTypefaceSpan;
import kotlin.jvm.functions.Function1;
import app.util.DimensionUtils;
import com.cydetro.record.R;

public final class TranscriptItemStyler extends Lambda<Unit> implements Function1<TextView, Unit> {
    public final BottomMoreLayout layout;
    public final Context context;
    /**
     * Zero-based position of the entry; it selects both the id triple and the click handler.
     */
    public final int index;

    public TranscriptItemStyler(BottomMoreLayout bottomMoreLayout, Context context, int i) {
        super(1);
        this.layout = bottomMoreLayout;
        this.context = context;
        this.index = i;
    }

    @Override
    public final Unit invoke(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        Integer valueOf = 10;
        SubscriptionUtils.setMargins(textView, DimensionUtils.dpToPx(valueOf), 0, DimensionUtils.dpToPx(valueOf), DimensionUtils.dpToPx(valueOf));
        Integer valueOf2 = 16;
        int dpToPx = DimensionUtils.dpToPx(valueOf2);
        int dpToPx2 = DimensionUtils.dpToPx(valueOf2);
        Integer valueOf3 = 11;
        textView.setPadding(dpToPx, dpToPx2, DimensionUtils.dpToPx(valueOf3), DimensionUtils.dpToPx(valueOf2));
        BottomMoreLayout bottomMoreLayout = this.layout;
        // Each menu item takes three entries: title, subtitle and icon.
        int base = this.index * 3;
        // E.g. index 2 reads string ids at positions 6 and 7 and the icon at 8; a list shorter
        // than that throws.
        int titleId = ((Number) bottomMoreLayout.iconIds.get(base)).intValue();
        int subtitleId = ((Number) bottomMoreLayout.iconIds.get(base + 1)).intValue();
        String text = DpConverter.concat(SubscriptionUtils.getStringById(bottomMoreLayout, titleId), "\n", SubscriptionUtils.getStringById(bottomMoreLayout, subtitleId));
        SpannableString spannableString = new SpannableString(text);
        int themeColor = SubscriptionUtils.getThemeColor(bottomMoreLayout, R.color.brand_primary);
        float dpToPxFloat = DimensionUtils.dpToPxFloat(19);
        Typeface typeface = Typeface.DEFAULT;
        Context context = this.context;
        // A null context throws IllegalArgumentException here, after margins and padding are
        // already applied but before any text is set.
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null".toString());
        }
        // The title span runs from 0 to the title's length in brand color, bold, at 19 dp; flag 17
        // is SPAN_INCLUSIVE_EXCLUSIVE.
        spannableString.setSpan(new StyledTypefaceSpan(themeColor, dpToPxFloat, Typeface.create(typeface, 1)), 0, SubscriptionUtils.getStringById(bottomMoreLayout, titleId).length(), 17);
        // The second span covers the newline and subtitle; with a 5-character title and an
        // 8-character subtitle the text is 14 characters long and this span runs from 5 to 14,
        // flag 34 being SPAN_EXCLUSIVE_INCLUSIVE.
        spannableString.setSpan(new StyledTypefaceSpan(SubscriptionUtils.getThemeColor(bottomMoreLayout, R.color.text_third), DimensionUtils.dpToPxFloat(valueOf3), Typeface.create(typeface, 0)), SubscriptionUtils.getStringById(bottomMoreLayout, titleId).length(), text.length(), 34);
        textView.setText(spannableString);
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, ((Number) bottomMoreLayout.iconIds.get(base + 2)).intValue(), 0);
        textView.setGravity(16);
        ViewClickBinder.setRoundedBackground(textView, DimensionUtils.dpToPxFloat(valueOf), 0, null, SubscriptionUtils.getThemeColor(textView, R.color.bg_menu_item), 6);
        ViewClickBinder.setOnClick(textView, (Function1) bottomMoreLayout.menuItems.get(this.index));
        return Unit.INSTANCE;
    }
}
