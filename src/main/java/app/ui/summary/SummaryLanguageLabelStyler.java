package app.ui.summary;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.cydetro.record.play.summary.SummarySelectorDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import app.billing.util.SubscriptionUtils;
import app.binding.ViewClickBinder;
import app.convert.DpConverter;
import app.dimension.DimensionUtils;
import app.language.Language;

/**
 * Styles the summary language label, shows the current language name, and opens the picker on
 * click.
 */
public final class SummaryLanguageLabelStyler extends Q4.n_2 implements P4.l_2 {
    public final SummarySelectorDialog dialog;
    public final Context context;
    
    public SummaryLanguageLabelStyler(SummarySelectorDialog dialog, Context ctx) {
        super(1);
        this.dialog = dialog;
        this.context = ctx;
    }

    
    // Override Methods
    @Override
    public final Object i(Object obj) {
        TextView textView = (TextView)obj;
        // Margins of 16 dp start and 20 dp end, with none above or below.
        int hori = DpConverter.checkedDpToPx(textView, "$this$textView", 16);
        int vert1 = DimensionUtils.dpToPx(20);
        short top = 0;
        SubscriptionUtils.setMarginsWithDefaults(textView, hori, top, vert1, top, 10);
        Integer padTop = 4;
        short padLeft = 0;
        // Vertical padding of 4 dp top and 15 dp bottom, none at the sides.
        textView.setPadding(padLeft, DimensionUtils.dpToPx(padTop),
        		padLeft, DimensionUtils.dpToPx(15));
        float txtSize = 12.0F;
        SubscriptionUtils.setTextStyle(textView, txtSize, 2131100464 /*@ColorRes*/, 400);
        Drawable d = SubscriptionUtils.getDrawable(textView, 2131230987 /*@DrawableRes*/);
        d.setTint(SubscriptionUtils.getColor(textView, 2131100457 /*@ColorRes*/));
        // 16 is Gravity.CENTER_VERTICAL.
        textView.setGravity(16);
        Context ctx = context;
        SummarySelectorDialog selectorDialog = this.dialog;

        String current_lan = (selectorDialog.getViewModel$app_agency_vivoRelease()).getLanguage();
        Language[] extra_lans = Language.extraLanguages;
        Language[] languages = Language.languages;
        Q4.m_2.f(extra_lans, "<this>");
        Q4.m_2.f(languages, "elements");
        
        int extra_size = extra_lans.length;
        int size = languages.length;
        // Extra languages come first, then the main list, then the translate languages, so on a
        // duplicate id the earlier list wins. Example: 3 extra and 10 main give 13 slots.
        Object[] combined = Arrays.copyOf(extra_lans, extra_size + size);
        System.arraycopy(languages, 0, combined, extra_size, size);
        Q4.m_2.e(combined, "result");
        
        ArrayList translate_lans = Language.translateLanguages;
        Q4.m_2.f(translate_lans, "elements");
        
        size = combined.length;
        // Grown by the translate list's size, then filled from index size onward.
        Object[] all_lans = (Object[]) Arrays.copyOf(combined, translate_lans.size() + size);
        Iterator iterator = translate_lans.iterator();

        while(iterator.hasNext()) 
        {
           Object next = iterator.next();
           int position = size++;
           all_lans[position] = next;
        }

        Q4.m_2.e(all_lans, "result");
        String name;
        Object found = null;
        // Linear search; stops at the first id equal to the current language.
        for(int index = 0;; ++index) 
        {
           if (index >= all_lans.length) {
        	   break;
           }

           Object candidate = all_lans[index];
           if (Q4.m_2.a(((Language)candidate).id, current_lan)) {
              found = candidate;
              break;
           }
        }

        Language current_lan_item = (Language)found;
        // With no match, or a match with a null name, the label falls back to "en".
        if (current_lan_item != null && current_lan_item.name != null) 
        {
        	name = current_lan_item.name;
        } 
        else 
        {
        	name = "en";
        }

        int resId = 2131820721 /*@StringRes*/;
        Object[] args = new Object[]{name};
        // The name fills the placeholder in the formatted string.
        textView.setText(ctx.getString(resId, args));
        // Arrow drawable at the end side only, with 4 dp between it and the text.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable)null, (Drawable)null, d, (Drawable)null);
        textView.setCompoundDrawablePadding(DimensionUtils.dpToPx(padTop));
        // Each styling pass binds a new picker handler to this label.
        ViewClickBinder.setOnClick(
        		textView, 
        		new LanguagePickerHandler(ctx, 
        				this.dialog, 
        				textView));
        return D4.r_2.a;
    }

    
}
