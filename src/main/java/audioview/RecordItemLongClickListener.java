/*
 * Runs RecordItemView.onMoreClick for the row on a long press, and returns true so the long press
 * counts as consumed.
 */
package audioview;

import android.view.View;

import com.cydetro.record.audio.view.RecordItemView;

public final class RecordItemLongClickListener implements View.OnLongClickListener {
    public final RecordItemView itemView;

    public RecordItemLongClickListener(RecordItemView recordItemView) {
        this.itemView = recordItemView;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        RecordItemView.onMoreClick(this.itemView);
        return true;
    }
}
