package app.ui.summary;

import android.widget.TextView;

import com.cydetro.record.play.summary.SummarySelectorDialog;

import java.util.Map;

import app.galnodex.AudioRecord2;
import app.language.Language;
import app.language.LanguageManager;

/**
 * Applies a chosen summary language: updates the label, the current record, and the
 * recent-language list.
 */
public final class LanguageSelectionHandler extends Q4.n_2 implements P4.l_2 {
    public final TextView view;
    public final SummarySelectorDialog dialog;
    
    public LanguageSelectionHandler(TextView view, SummarySelectorDialog sd) {
        super(1);
        this.view = view;
        this.dialog = sd;
    }

    // Override Methods 
    @Override
    public final Object i(Object obj) 
    {
        Language language = (Language)obj;
        Q4.m_2.f(language, "it");
        {
	        TextView textView = this.view;
	        textView.setText(language.name);
        }
        {
	        AudioRecord2 audioRecord2 = (AudioRecord2)dialog.getViewModel$app_agency_vivoRelease().recordLiveData.d();
	        // With no record loaded, the label and recent list are still updated.
	        if (audioRecord2 != null) {
	        	String text = language.id;
	        	Q4.m_2.f(text, "lan");
	            // Two ids are rewritten: "zh-CHS" becomes "zh-CN" and "zh-TWN" becomes "zh-TW";
	            // any other id is kept as is.
	            text = Q4.m_2.a(text, "zh-CHS") ? "zh-CN" : (Q4.m_2.a(text, "zh-TWN") ? "zh-TW" : text);
	            audioRecord2.setJson(text);
	        }
        } 
        
        {
        	Map smry_recent_pair = Language.SUMMARY_RECENT_LIST;
	        String smry_recent_key = "summary_audio_language_recent";
	        // Saved under this key in the summary recent map.
	        LanguageManager.saveRecent(smry_recent_pair, smry_recent_key, language);
        }

        return D4.r_2.a;
    }
}
