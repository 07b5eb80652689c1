/*
 * Forwards seek-bar moves to the dialog's view model as a summary detail level; the touch start
 * and stop events are ignored.
 */
package app.ui.summary;

import android.widget.SeekBar;

import com.cydetro.record.audio.viewmodel.MainViewModel;
import com.cydetro.record.play.summary.SummarySelectorDialog;
import kotlin.jvm.internal.Intrinsics;

public final class DetailLevelSeekBarListener implements SeekBar.OnSeekBarChangeListener 
{
    
    public final SummarySelectorDialog dialog;
    
    public DetailLevelSeekBarListener(SummarySelectorDialog dialog) {
        super();
        
        this.dialog = dialog;
    }
    

    // Override Methods 
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean isFromUser) {
        MainViewModel viewModel = this.dialog.getViewModel();
        // The progress value is used directly as an ordinal, so the bar's range must run from 0 to
        // values().length - 1; for example, progress 2 picks the third constant, and any value
        // past the last index throws.
        SummaryDetailLevel level = SummaryDetailLevel.values()[progress];
        Intrinsics.checkNotNullParameter(level, "<set-?>");
        viewModel.setSummaryLength(level);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) 
    { 
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) 
    { 
    }
}
