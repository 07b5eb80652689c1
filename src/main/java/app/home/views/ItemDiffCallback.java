/*
 * Tells RecyclerView's DiffUtil how to match and compare audio records. Items match by equality or
 * audio id, and their contents match when the tracked fields agree.
 */
package app.home.views;

import androidx.recyclerview.widget.DiffUtil;

import app.galnodex.AudioRecord2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Only the first (old) record's renamed flag is checked. Apart from that, a difference in
     * title, keywords text, duration, update time or status alone is enough to mark the contents
     * changed.
     */
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        AudioRecord2 audioRecord2 = (AudioRecord2) obj;
        AudioRecord2 audioRecord22 = (AudioRecord2) obj2;
        // A renamed record never counts as unchanged, so its row is always rebound even when
        // every compared field matches.
        return !audioRecord2.renamed && Intrinsics.areEqual(audioRecord2.title, audioRecord22.title) && Intrinsics.areEqual(audioRecord2.getKeywordsText(), audioRecord22.getKeywordsText()) && audioRecord2.audioDuration == audioRecord22.audioDuration && Intrinsics.areEqual(audioRecord2.updateTime, audioRecord22.updateTime) && audioRecord2.audioStatus == audioRecord22.audioStatus;
    }

    /**
     * Records count as the same item when they are equal (null-safe through Intrinsics.areEqual)
     * or share an audioId. An edited record therefore keeps its row and is rebound, rather than
     * removed and inserted.
     */
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        AudioRecord2 audioRecord2 = (AudioRecord2) obj;
        AudioRecord2 audioRecord22 = (AudioRecord2) obj2;
        return Intrinsics.areEqual(audioRecord2, audioRecord22) || audioRecord2.audioId == audioRecord22.audioId;
    }
}
