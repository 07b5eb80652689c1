package app.ui.summary;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cydetro.record.language.LanguageSelectorLayout;
import com.cydetro.record.play.summary.SummarySelectorDialog;

import java.util.Collection;
import java.util.List;

import app.dimension.DimensionUtils;
import app.factory.ViewFactory;
import app.language.DismissAction;
import app.language.Language;
import app.language.LanguageSelectAction;
import app.language.NoOpInsetsListener;
import app.more.LanguageAdapter;

/**
 * Opens a bottom sheet language picker built from recent and extra languages, with the current
 * language preselected.
 */
public final class LanguagePickerHandler extends Q4.n_2 implements P4.l_2 {
    public final Context context;
    public final SummarySelectorDialog dialog;
    public final TextView view;
    
    // Constructor
    public LanguagePickerHandler(Context context, SummarySelectorDialog sd, TextView view) {
        super(1);
        this.context = context;
        this.dialog = sd;
        this.view = view;
    }
    

    // Override Methods 
    @Override
    public final Object i(Object obj) 
    {
        Q4.m_2.f((View)obj, "it");
        SummarySelectorDialog selectorDialog = this.dialog;
        // Read once when the picker opens; later changes do not move the selection.
        String lan = (selectorDialog.getViewModel$app_agency_vivoRelease()).getLanguage();
        LanguageSelectionHandler selected_process = new LanguageSelectionHandler(this.view, selectorDialog);
        Context ctx = this.context;
        Q4.m_2.f(ctx, "context");
        
        Collection values = Language.SUMMARY_RECENT_LIST.values();
        Q4.m_2.e(values, "LanguageItem.SUMMARY_RECENT_LIST.values");
        // The recent map's values are copied to a list, so the picker shows them as they are now.
        List recent_list = E4.C_2.q(values);
        List extra_list = E4.r_2.i(Language.extraLanguages);
        s2.q_2 bottom_sheet_dialog = new s2.q_2(ctx);
        LanguageSelectorLayout language_selector_layout = new LanguageSelectorLayout(ctx);
        {
	        language_selector_layout.setTitle(2131821135);
	        language_selector_layout.setOnItemSelected(selected_process);
	        // The full list is built from the recent and extra lists.
	        Language[] total_list = ViewFactory.buildLanguageList(ctx, recent_list, extra_list);
	        
	        // preselect the entry matching the current language, if any
	        Language lan_selected = null;
	        int count = total_list.length;
	        
	        // Takes the first entry whose id equals the current language; if none matches, nothing
	        // is preselected.
	        for (int index = 0; index < count; ++index) {
	           Language candidate = total_list[index];
	           if (Q4.m_2.a(candidate.id, lan)) {
	              lan_selected = candidate;
	              break;
	           }
	        }
	
	        {
	        	LanguageAdapter lan_adapter;
		        lan_adapter = new LanguageAdapter(total_list, lan_selected, true, 
		        		new LanguageSelectAction(language_selector_layout));
		        language_selector_layout.listView.setAdapter(lan_adapter);
	        }
	        // Passes the bottom sheet to the layout's dismiss callback.
	        language_selector_layout.setDismissCallback(new DismissAction(bottom_sheet_dialog));
	        int base_corner_radius = 16; //dp
	        int background_color_res_id = 2131099687;
	        
	        ColorStateList background_csl = ctx.getColorStateList(background_color_res_id);
	        GradientDrawable back_drawable = new GradientDrawable();
	        // The background radius is 16 dp in pixels, matching the other rounded sheets.
	        back_drawable.setCornerRadius((float)DimensionUtils.dpToPxFloat(base_corner_radius));
	        back_drawable.setColor(background_csl);
	
	        language_selector_layout.setBackground(back_drawable);
	        bottom_sheet_dialog.setContentView((View)language_selector_layout);
	        // Calls E(3) on the sheet's i() result before showing.
	        bottom_sheet_dialog.i().E(3);
	        bottom_sheet_dialog.i().K = true;
	        // Passes the full screen height in pixels to D.
	        bottom_sheet_dialog.i().D((ctx.getResources().getDisplayMetrics()).heightPixels);
	        Window win = bottom_sheet_dialog.getWindow();
	        
	        // The window or its decor view can be missing, so each is checked before the listener
	        // is set.
	        if (win != null) 
	        {
	            View dec_view = win.getDecorView();
	            if (dec_view != null) {
	                dec_view.setOnApplyWindowInsetsListener(NoOpInsetsListener.INSTANCE);
	            }
	        }
	
	        // Shown only after content, behavior and insets are all set up.
	        bottom_sheet_dialog.show();
        }
        return D4.r_2.a;
    }
}
