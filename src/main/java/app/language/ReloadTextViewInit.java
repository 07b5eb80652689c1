/*
 * Styles the selector's cancel text: 20 dp of padding on the left and right with none above or
 * below, the dialog_cancel string, the text_fourth theme colour, 14 sp text, a fixed gravity and
 * font weight 600. Clicking it runs ReloadClickAction, which dismisses the same layout captured
 * here.
 */
package app.language;

import android.widget.TextView;

import com.cydetro.record.language.LanguageSelectorLayout;

import app.billing.util.SubscriptionUtils;
import app.util.DimensionUtils;
import app.view.ViewClickBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class ReloadTextViewInit extends Lambda implements Function1 {
   public final LanguageSelectorLayout layout;

   public ReloadTextViewInit(LanguageSelectorLayout layout) {
      super(1);
      this.layout = layout;
   }

   @Override
   public final Object invoke(Object obj) {
      TextView view = (TextView)obj;
      Intrinsics.checkNotNullParameter(view, "$this$textView");
      Integer padding = 20;
      view.setPadding(DimensionUtils.dpToPx(padding), 0, DimensionUtils.dpToPx(padding), 0);
      view.setText(R.string.dialog_cancel);
      view.setTextColor(SubscriptionUtils.getThemeColor(view, R.color.text_fourth));
      view.setTextSize(14.0F);
      view.setGravity(17);
      SubscriptionUtils.setFontWeight(view, 600);
      ViewClickBinder.bindClick(view, new ReloadClickAction(this.layout));
      return Unit.INSTANCE;
   }
}
