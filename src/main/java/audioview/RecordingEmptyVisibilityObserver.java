/*
 * When the observed record becomes null, sets the empty layout's animationEnabled flag; a non-null
 * record leaves the flag as it is, and no animator is started here.
 */
package audioview;

import app.galnodex.AudioRecord2;

import com.cydetro.record.audio.view.RecordingEmptyLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecordingEmptyVisibilityObserver extends Lambda implements Function1 {
    public final RecordingEmptyLayout this$0;

    public RecordingEmptyVisibilityObserver(RecordingEmptyLayout recordingEmptyLayout) {
        super(1);
        this.this$0 = recordingEmptyLayout;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        if (((AudioRecord2) obj) == null) {
            this.this$0.animationEnabled = true;
        }
        return Unit.INSTANCE;
    }
}
