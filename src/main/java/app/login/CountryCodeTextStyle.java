/*
 * Styles the country-code label of a FetchCodeLayout as fixed white "+86" text at 16 sp with the
 * country-code icon at its start and 8 dp between icon and text, then makes a tap run
 * ClearInputClick, which passes the layout's codeInput to SubscriptionUtils.hideKeyboard.
 */
package app.login;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.util.DpConverter;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.view.ViewClickBinder;
import com.cydetro.record.login.FetchCodeLayout;
import com.cydetro.record.R;

public final class CountryCodeTextStyle extends Lambda<Unit> implements Function1<Object, Unit> {
    public final FetchCodeLayout layout;

    public CountryCodeTextStyle(FetchCodeLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final Unit invoke(Object obj) {
        TextView tv = (TextView) obj;
        FetchCodeLayout layout = this.layout;
        int start = DpConverter.dpToPx(tv, "$this$textView", 16);
        SubscriptionUtils.setMarginsDefault(tv, start, app.common.DimensionUtils
                .dpToPx(20), 0, 0, 12);
        // -1 is the ARGB int 0xFFFFFFFF, opaque white.
        tv.setTextColor(-1);
        tv.setTextSize(16.0f);
        tv.setText("+86");
        // The relative variant puts the drawable on the start edge, which is the right side in a
        // right-to-left layout.
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_country_code, 0, 0, 0);
        tv.setCompoundDrawablePadding(app.util.DimensionUtils.dpToPx(8));
        ViewClickBinder.setOnClick(tv, new ClearInputClick(layout));
        return Unit.INSTANCE;
    }
}
