/*
 * Styles the AI label TextView: a 24-dp top margin, 18-size medium-weight text in text_main, the
 * summary_ai_label string, and a sparkle icon at the start with 8 dp between icon and text.
 * INSTANCE is built once in the static initializer and reused.
 */
package app.ui.summary;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.util.DpConverter;
import app.util.DimensionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class IconTextStyle extends Lambda<Unit> implements Function1<TextView, Unit> 
{
	// Fields
	public static final IconTextStyle INSTANCE;

	
	// Constructors
	public IconTextStyle() {
		super(1);
	}

	@Override
    public final Unit invoke(TextView obj) 
	{
	  TextView txtView = (TextView) obj;
      int left_pad = 0;
      // Here the checked conversion feeds the top slot, not the start slot as in the sibling
      // stylers, so both horizontal margins stay 0.
      int top_pad = DpConverter.checkedDpToPx(txtView, "$this$textView", 24);
      int right_pad = 0;
      int bot_pad = 0;
      SubscriptionUtils.setMarginsWithDefaults(txtView, left_pad , top_pad , right_pad , bot_pad , 13);
      int TXT_SIZE = 18;
      int color = R.color.text_main;
      SubscriptionUtils.setTextStyle(txtView, TXT_SIZE, color, 500);
      {
	      Drawable d = SubscriptionUtils.getDrawable(txtView, R.drawable.ic_ai_sparkle /*@DrawableRes*/);
	      // The icon gets the same text_main tint as the label text, so icon and text share one
	      // color.
	      d.setTint(SubscriptionUtils.getColor(txtView, R.color.text_main /*@ColorRes*/));
	      int resId = R.string.summary_ai_label;
	      txtView.setText(resId);
	      // The relative variant puts the drawable at the start edge, which is the left in
	      // left-to-right layouts and the right in right-to-left ones, and the intrinsic bounds
	      // keep the drawable's natural size.
	      txtView.setCompoundDrawablesRelativeWithIntrinsicBounds(d, 
	    		                                            (android.graphics.drawable.Drawable) 
	    		                                            null, 
	    		                                            (android.graphics.drawable.Drawable) 
	    		                                            null, 
	    		                                            (android.graphics.drawable.Drawable) 
	    		                                            null);
	      txtView.setCompoundDrawablePadding(DimensionUtils.dpToPx(8));
      }
      return Unit.INSTANCE;
    }

	
	// Initialize Block
	static {
		IconTextStyle instance = new IconTextStyle();
		INSTANCE = instance;
	}

}
