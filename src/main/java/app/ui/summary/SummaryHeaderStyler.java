/*
 * Sets up the summary header TextView with margins, 16sp text in the header color at weight 600,
 * and a white sparkle icon at the start. It also sets centered title text, a background with a 20
 * dp corner radius, and a click handler that either starts summarization or opens the pay guide.
 * Alignment that needs a finished layout is deferred when no layout has happened yet.
 */
package app.ui.summary;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.cydetro.record.play.summary.SummaryLayout;

import app.view.ViewClickBinder;
import app.util.DpConverter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.util.DimensionUtils;
import kotlin.jvm.internal.Lambda;
import app.billing.util.SubscriptionUtils;
import com.cydetro.record.R;

public final class SummaryHeaderStyler extends Lambda<Unit> implements Function1<TextView, Unit> {
    public final SummaryLayout layout;
    public final Context context;

    public SummaryHeaderStyler(SummaryLayout summaryLayout, Context context) {
        super(1);
        this.layout = summaryLayout;
        this.context = context;
    }

    @Override
    public final Unit invoke(TextView obj) {
        TextView textView = (TextView) obj;
        SubscriptionUtils.updateMargins(textView, 0, DpConverter.dpChecked(textView, "$this$textView", 24), 0, DimensionUtils.dp(12), 5);
        SubscriptionUtils.setTextStyle(textView, 16.0f, R.color.text_summary_header, 600);
        Drawable icon = SubscriptionUtils.drawable(textView, R.drawable.ic_ai_sparkle);
        // -1 as an ARGB int is opaque white.
        icon.setTint(-1);
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, (Drawable) null, (Drawable) null, (Drawable) null);
        textView.setCompoundDrawablePadding(DimensionUtils.dp(8));
        // alignAfterLayout runs now only when the view has a finished layout and none is pending.
        // Otherwise HeaderLayoutListener is attached, so the alignment happens after the next
        // layout pass.
        if (!textView.isLaidOut() || textView.isLayoutRequested()) {
            textView.addOnLayoutChangeListener(new HeaderLayoutListener(textView));
        } else {
            SubscriptionUtils.alignAfterLayout(textView);
        }
        textView.setText(SubscriptionUtils.string(textView, R.string.summary_header_title));
        textView.setGravity(17);
        textView.setBackground(SubscriptionUtils.drawable(textView, R.drawable.bg_summary_header));
        SubscriptionUtils.setCornerRadius(textView, DimensionUtils.dpFloat(20));
        // The handler gets the same layout and context this styler was built with.
        ViewClickBinder.setOnClick(textView, new SummaryClickHandler(this.layout, this.context));
        return Unit.INSTANCE;
    }
}
