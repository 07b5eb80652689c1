/*
 * Builds the tappable summary-language label: margins, padding, 12-size regular text, a down-arrow
 * at the end, and text naming the current language. The name comes from searching one combined
 * array of extra, base and translate languages for the view model's language id, with "en" as the
 * fallback. A click opens a LanguagePickerHandler bound to the same context, dialog and view.
 */
package app.ui.summary;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.cydetro.record.play.summary.SummarySelectorDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import app.billing.util.SubscriptionUtils;
import app.view.ViewClickBinder;
import app.util.DpConverter;
import app.util.DimensionUtils;
import app.language.Language;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class SummaryLanguageLabelStyler extends Lambda<Unit> implements Function1<TextView, Unit> {
    public final SummarySelectorDialog dialog;
    public final Context context;
    
    public SummaryLanguageLabelStyler(SummarySelectorDialog dialog, Context ctx) {
        super(1);
        this.dialog = dialog;
        this.context = ctx;
    }

    
    // Override Methods
    @Override
    public final Unit invoke(TextView obj) {
        TextView textView = (TextView)obj;
        int hori = DpConverter.checkedDpToPx(textView, "$this$textView", 16);
        int vert1 = DimensionUtils.dpToPx(20);
        short top = 0;
        // The same zero fills the top and bottom slots, so only the first and third slots, 16 dp
        // and 20 dp, carry spacing.
        SubscriptionUtils.setMarginsWithDefaults(textView, hori, top, vert1, top, 10);
        Integer padTop = 4;
        short padLeft = 0;
        // The padding adds 4 dp above and 15 dp below the text and none at the sides; padTop is
        // reused later as the 4-dp icon gap.
        textView.setPadding(padLeft, DimensionUtils.dpToPx(padTop),
        		padLeft, DimensionUtils.dpToPx(15));
        float txtSize = 12.0F;
        SubscriptionUtils.setTextStyle(textView, txtSize, R.color.text_summary_language /*@ColorRes*/, 400);
        Drawable d = SubscriptionUtils.getDrawable(textView, R.drawable.ic_arrow_down /*@DrawableRes*/);
        d.setTint(SubscriptionUtils.getColor(textView, R.color.text_main /*@ColorRes*/));
        textView.setGravity(16);
        Context ctx = context;
        SummarySelectorDialog selectorDialog = this.dialog;

        String current_lan = (selectorDialog.getViewModel()).getLanguage();
        Language[] extra_lans = Language.extraLanguages;
        Language[] languages = Language.languages;
        Intrinsics.checkNotNullParameter(extra_lans, "<this>");
        Intrinsics.checkNotNullParameter(languages, "elements");
        
        int extra_size = extra_lans.length;
        int size = languages.length;
        // Arrays.copyOf pads the copy with nulls up to the combined length, and arraycopy then
        // fills that tail; for example, 2 extra and 3 base languages give a 5-slot array with the
        // base entries at indexes 2 to 4.
        Object[] combined = Arrays.copyOf(extra_lans, extra_size + size);
        System.arraycopy(languages, 0, combined, extra_size, size);
        Intrinsics.checkNotNullExpressionValue(combined, "result");
        
        ArrayList translate_lans = Language.translateLanguages;
        Intrinsics.checkNotNullParameter(translate_lans, "elements");
        
        size = combined.length;
        // The array grows again by the size of the translate list and is filled in list order from
        // the old length; with 5 entries and 4 translate languages the result has 9 slots, and the
        // translate entries sit at indexes 5 to 8.
        Object[] all_lans = (Object[]) Arrays.copyOf(combined, translate_lans.size() + size);
        Iterator iterator = translate_lans.iterator();

        while(iterator.hasNext()) 
        {
           Object next = iterator.next();
           int position = size++;
           all_lans[position] = next;
        }

        Intrinsics.checkNotNullExpressionValue(all_lans, "result");
        String name;
        Object found = null;
        // The first matching id wins, so an id found in several lists resolves to the earliest
        // list in the order extra, base, translate.
        for(int index = 0;; ++index) 
        {
           if (index >= all_lans.length) {
        	   break;
           }

           Object candidate = all_lans[index];
           if (Intrinsics.areEqual(((Language)candidate).id, current_lan)) {
              found = candidate;
              break;
           }
        }

        Language current_lan_item = (Language)found;
        if (current_lan_item != null && current_lan_item.name != null) 
        {
        	name = current_lan_item.name;
        } 
        else 
        {
        	// With no match, or a match whose name is null, the label shows "en".
        	name = "en";
        }

        int resId = R.string.summary_language_label /*@StringRes*/;
        Object[] args = new Object[]{name};
        // The name is passed as the single argument of the summary_language_label format string.
        textView.setText(ctx.getString(resId, args));
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable)null, (Drawable)null, d, (Drawable)null);
        textView.setCompoundDrawablePadding(DimensionUtils.dpToPx(padTop));
        ViewClickBinder.setOnClick(
        		textView, 
        		new LanguagePickerHandler(ctx, 
        				this.dialog, 
        				textView));
        return Unit.INSTANCE;
    }

    
}
