package audioview;

import com.cydetro.record.R;
import com.cydetro.record.audio.view.RecordFunctionBar;

import speech.stream.TranslateManager;

/**
 * true shows the unlock icon and opens the audio socket. false shows the lock icon and closes the
 * socket if one is open.
 */
public final class RecordToggleHandler extends Q4.n_2 implements P4.l_2 {
    public final RecordFunctionBar $bar;

    public RecordToggleHandler(RecordFunctionBar recordFunctionBar) {
        super(1);
        this.$bar = recordFunctionBar;
    }

    @Override
    public final Object i(Object value) {
        Boolean bool = (Boolean) value;
        Q4.m_2.e(bool, "enable");
        boolean booleanValue = bool;
        RecordFunctionBar recordFunctionBar = this.$bar;
        if (booleanValue) {
            recordFunctionBar.shareIcon.setImageResource(R.drawable.un_record_lock);
            TranslateManager.INSTANCE.getClass();
            TranslateManager.connectAudio();
        } else {
            recordFunctionBar.shareIcon.setImageResource(R.drawable.record_lock);
            TranslateManager.INSTANCE.getClass();
            q5.g_2 audioSocket = TranslateManager.audioSocket;
            if (audioSocket != null) {
                // 1000 is the normal WebSocket close code.
                audioSocket.b(1000, "close");
            }
        }
        return D4.r_2.a;
    }
}
