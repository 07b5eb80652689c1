/*
 * Switches word-level streaming along with the bar's share icon. Enabling shows the un_record_lock
 * image and opens the audio connection; disabling shows record_lock and closes the audio socket if
 * one exists.
 */
package audioview;

import com.cydetro.record.R;
import com.cydetro.record.audio.view.RecordFunctionBar;

import speech.stream.TranslateManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import okhttp3.WebSocket;

public final class RecordToggleHandler extends Lambda implements Function1 {
    public final RecordFunctionBar $bar;

    public RecordToggleHandler(RecordFunctionBar recordFunctionBar) {
        super(1);
        this.$bar = recordFunctionBar;
    }

    @Override
    public final Object invoke(Object value) {
        Boolean bool = (Boolean) value;
        // A null flag throws before the icon changes.
        Intrinsics.checkNotNullExpressionValue(bool, "enable");
        boolean booleanValue = bool;
        RecordFunctionBar recordFunctionBar = this.$bar;
        if (booleanValue) {
            recordFunctionBar.shareIcon.setImageResource(R.drawable.un_record_lock);
            TranslateManager.connectAudio();
        } else {
            recordFunctionBar.shareIcon.setImageResource(R.drawable.record_lock);
            WebSocket audioSocket = TranslateManager.audioSocket;
            if (audioSocket != null) {
                // 1000 is the WebSocket normal-closure status; the socket reference in
                // TranslateManager is not cleared here.
                audioSocket.close(1000, "close");
            }
        }
        return Unit.INSTANCE;
    }
}
