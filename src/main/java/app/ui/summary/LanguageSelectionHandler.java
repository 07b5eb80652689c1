/*
 * Handles a language picked in the summary language sheet: it shows the language name on the
 * label, stores the language id on the loaded record as its summary language, and adds the choice
 * to the recent summary-language list.
 */
package app.ui.summary;

import android.widget.TextView;

import com.cydetro.record.play.summary.SummarySelectorDialog;

import java.util.Map;

import app.galnodex.AudioRecord2;
import app.language.Language;
import app.language.LanguageManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.LinkedHashMap;

public final class LanguageSelectionHandler extends Lambda implements Function1 {
    public final TextView view;
    public final SummarySelectorDialog dialog;
    
    public LanguageSelectionHandler(TextView view, SummarySelectorDialog sd) {
        super(1);
        this.view = view;
        this.dialog = sd;
    }

    // Override Methods 
    @Override
    public final Object invoke(Object obj) 
    {
        Language language = (Language)obj;
        Intrinsics.checkNotNullParameter(language, "it");
        {
	        TextView textView = this.view;
	        textView.setText(language.name);
        }
        {
	        AudioRecord2 audioRecord2 = (AudioRecord2)dialog.getViewModel().recordLiveData.getValue();
	        // With no record loaded the id is not stored, but the label and the recent list are
	        // still updated.
	        if (audioRecord2 != null) {
	        	String text = language.id;
	        	Intrinsics.checkNotNullParameter(text, "lan");
	            // Two Chinese ids are rewritten before they are stored: "zh-CHS" becomes "zh-CN"
	            // and "zh-TWN" becomes "zh-TW"; any other id, such as "fr", is stored unchanged.
	            text = Intrinsics.areEqual(text, "zh-CHS") ? "zh-CN" : (Intrinsics.areEqual(text, "zh-TWN") ? "zh-TW" : text);
	            audioRecord2.summaryLanguage = text;
	        }
        } 
        
        {
        	LinkedHashMap smry_recent_pair = Language.translateRecent;
	        String smry_recent_key = "summary_audio_language_recent";
	        LanguageManager.addRecent(smry_recent_pair, smry_recent_key, language);
        }

        return Unit.INSTANCE;
    }
}
