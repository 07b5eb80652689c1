package audioview;

import app.galnodex.AudioRecord2;
import app.galnodex.AudioRepository;
import audio.limit.FileQuota;

import com.cydetro.record.audio.view.RecordItemView;

/**
 * Writes a status for the record from current file quota availability.
 */
public final class RecordSeekRunnable implements Runnable {
    public final RecordItemView itemView;
    public final AudioRecord2 record;

    public RecordSeekRunnable(RecordItemView recordItemView, AudioRecord2 audioRecord2) {
        this.itemView = recordItemView;
        this.record = audioRecord2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AudioRepository repository = RecordItemView.viewModelOf(this.itemView).getRepository();
        AudioRecord2 audioRecord2 = this.record;
        long j = audioRecord2.audioId;
        FileQuota fileQuota = FileQuota.INSTANCE;
        fileQuota.getClass();
        // Writes 1 (locked, as RecordingLayout does) when the pick limit is reached and 0 otherwise, keyed by the record's audioId.
        repository.updateStatus(FileQuota.isPickLimitReached() ? 1 : 0, j);
    }
}
