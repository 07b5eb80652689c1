/*
 * Pager callback that asks the content layout to recompute its scroll flags each time a page is
 * selected.
 */
package app.audio.ui;

import com.cydetro.record.play.TranscriptionContentLayout;

import androidx.viewpager2.widget.ViewPager2;

public final class TranscriptionPageListener extends ViewPager2.OnPageChangeCallback {
    public final TranscriptionContentLayout layout;

    public TranscriptionPageListener(TranscriptionContentLayout transcriptionContentLayout) {
        this.layout = transcriptionContentLayout;
    }

    @Override
    public final void onPageSelected(int position) {
        this.layout.updateScrollFlags();
    }
}
