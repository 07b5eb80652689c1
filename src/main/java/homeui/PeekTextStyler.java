/*
 * Styles the peek header of the bottom layout: a handle icon above a bold, centered
 * new-transcription title, where a tap on the header toggles the layout between collapsed and
 * expanded.
 */
package homeui;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.view.ViewClickBinder;
import free.talent.transcribe.BottomMoreLayout;
import app.util.DpConverter;
import app.util.DimensionUtils;
import com.cydetro.record.R;

public final class PeekTextStyler extends Lambda<Unit> implements Function1<TextView, Unit> {
    public final BottomMoreLayout layout;

    public PeekTextStyler(BottomMoreLayout bottomMoreLayout) {
        super(1);
        this.layout = bottomMoreLayout;
    }

    @Override
    public final Unit invoke(TextView textView) {
        // 8 dp of padding above and 12 dp below, with no horizontal padding.
        textView.setPadding(0, DpConverter.checkedDpToPx(textView, "$this$textView", 8), 0, DimensionUtils.dpToPx(12));
        // 22 dp separates the handle drawable from the title text.
        textView.setCompoundDrawablePadding(DimensionUtils.dpToPx(22));
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_sheet_handle, 0, 0);
        textView.setText(R.string.new_transcription);
        textView.setTextSize(19.0f);
        textView.setGravity(17);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_main));
        // Style 1 is Typeface.BOLD, applied on top of the current typeface family.
        textView.setTypeface(textView.getTypeface(), 1);
        ViewClickBinder.setOnClick(textView, new BottomSheetToggleClick(this.layout));
        return Unit.INSTANCE;
    }
}
