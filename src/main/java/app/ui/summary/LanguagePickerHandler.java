/*
 * Opens a full-height bottom sheet for choosing the summary language when the label is clicked. It
 * merges the recent and extra language lists through ViewFactory, preselects the entry whose id
 * matches the view model's current language, and wires selection to a LanguageSelectionHandler
 * that updates the tapped label and the record. The rounded chip background, expanded state and
 * dismiss callback are all set before show is called.
 */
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

import app.util.DimensionUtils;
import factory.ViewFactory;
import app.language.DismissAction;
import app.language.Language;
import app.language.LanguageSelectAction;
import app.language.NoOpInsetsListener;
import app.more.LanguageAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import com.cydetro.record.R;

public final class LanguagePickerHandler extends Lambda implements Function1 {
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
    public final Object invoke(Object obj) 
    {
        Intrinsics.checkNotNullParameter((View)obj, "it");
        SummarySelectorDialog selectorDialog = this.dialog;
        String lan = (selectorDialog.getViewModel()).getLanguage();
        // The selection handler is built first so that the layout's item-selected callback can
        // update the same TextView that opened the picker.
        LanguageSelectionHandler selected_process = new LanguageSelectionHandler(this.view, selectorDialog);
        Context ctx = this.context;
        Intrinsics.checkNotNullParameter(ctx, "context");
        
        // translateRecent is a LinkedHashMap, so its values come out in insertion order, and
        // toList takes a snapshot so that later changes to the map do not alter this sheet's list.
        Collection values = Language.translateRecent.values();
        Intrinsics.checkNotNullExpressionValue(values, "LanguageItem.SUMMARY_RECENT_LIST.values");
        List recent_list = CollectionsKt.toList(values);
        List extra_list = ArraysKt.toList(Language.extraLanguages);
        BottomSheetDialog bottom_sheet_dialog = new BottomSheetDialog(ctx);
        LanguageSelectorLayout language_selector_layout = new LanguageSelectorLayout(ctx);
        {
	        language_selector_layout.setTitle(R.string.summary_language_title);
	        language_selector_layout.setOnItemSelected(selected_process);
	        Language[] total_list = ViewFactory.buildLanguageList(ctx, recent_list, extra_list);
	        
	        // preselect the entry matching the current language, if any
	        Language lan_selected = null;
	        // The linear search keeps the first match only; if no id equals the current language,
	        // lan_selected stays null and the adapter receives no preselected entry.
	        int count = total_list.length;
	        
	        for (int index = 0; index < count; ++index) {
	           Language candidate = total_list[index];
	           if (Intrinsics.areEqual(candidate.id, lan)) {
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
	        language_selector_layout.setDismissCallback(new DismissAction(bottom_sheet_dialog));
	        int base_corner_radius = 16; //dp
	        int background_color_res_id = R.color.bg_chip;
	        
	        // A ColorStateList is read rather than a single color, so setColor also carries any
	        // state-dependent colors defined for bg_chip.
	        ColorStateList background_csl = ctx.getColorStateList(background_color_res_id);
	        GradientDrawable back_drawable = new GradientDrawable();
	        // The 16-dp radius is converted to pixels because GradientDrawable takes its corner
	        // radius in pixels.
	        back_drawable.setCornerRadius((float)DimensionUtils.dpToPxFloat(base_corner_radius));
	        back_drawable.setColor(background_csl);
	
	        language_selector_layout.setBackground(back_drawable);
	        bottom_sheet_dialog.setContentView((View)language_selector_layout);
	        // Expands the sheet (state 3, STATE_EXPANDED) before showing.
	        bottom_sheet_dialog.getBehavior().setState(3);
	        // With the collapsed state skipped, dragging the sheet down closes it instead of
	        // stopping at a peek height.
	        bottom_sheet_dialog.getBehavior().setSkipCollapsed(true);
	        // Passes the full screen height in pixels as the peek height.
	        bottom_sheet_dialog.getBehavior().setPeekHeight((ctx.getResources().getDisplayMetrics()).heightPixels);
	        // getWindow can return null, so both the window and its decor view are checked before
	        // the insets listener is installed.
	        Window win = bottom_sheet_dialog.getWindow();
	        
	        if (win != null) 
	        {
	            View dec_view = win.getDecorView();
	            if (dec_view != null) {
	                dec_view.setOnApplyWindowInsetsListener(NoOpInsetsListener.INSTANCE);
	            }
	        }
	
	        // show comes last so that the sheet appears already configured and expanded.
	        bottom_sheet_dialog.show();
        }
        return Unit.INSTANCE;
    }
}
