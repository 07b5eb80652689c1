/*
 * Stateless singleton styler for a single-line, centred text input. It sets margins and the
 * text_input colour, plus a rounded background built from a 12 dp radius, a 0.5 dp width and
 * bg_edit_text passed for both colours. It also sets 18 sp text and the keyboard's Done action.
 */
package app.more;

import app.util.DimensionUtils;

import android.graphics.drawable.Drawable;
import android.widget.EditText;

import app.billing.util.SubscriptionUtils;
import app.view.ViewClickBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class EditTextStyle extends Lambda implements Function1 {
    public static final EditTextStyle instance = new EditTextStyle();

    public EditTextStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        EditText editText = (EditText) o;
        Intrinsics.checkNotNullParameter(editText, "$this$editText");

        int topMargin = DimensionUtils.dpToPx(18);
        // Margins are 16 dp on left and right, 18 dp on top, and none at the bottom.
        SubscriptionUtils.setMarginsDefault(
            editText,
            DimensionUtils.dpToPx(16),
            topMargin,
            DimensionUtils.dpToPx(16),
            0,
            8
        );

        editText.setTextColor(
            SubscriptionUtils.getThemeColor(editText, R.color.text_input)
        );

        Drawable background = ViewClickBinder.createRoundedBackground(
            DimensionUtils.dpToPxF(12),
            DimensionUtils.dpToPx(0.5),
            SubscriptionUtils.getThemeColor(editText, R.color.bg_edit_text),
            SubscriptionUtils.getThemeColor(editText, R.color.bg_edit_text)
        );
        editText.setBackground(background);

        editText.setSingleLine(true);
        // 17 is Gravity.CENTER, which centres the text both ways.
        editText.setGravity(17);
        editText.setTextSize(18.0f);
        // 6 is EditorInfo.IME_ACTION_DONE, so the keyboard shows a Done key.
        editText.setImeOptions(6);
        return Unit.INSTANCE;
    }
}
