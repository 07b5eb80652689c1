package audioview;

import speech.stream.TranslateManager;

/**
 * Called with the recording status: true opens the translation connection, false sends an end
 * message on the existing socket, if there is one.
 */
public final class RecordStatusListener extends Q4.n_2 implements P4.l_2 {
    public static final RecordStatusListener INSTANCE = new RecordStatusListener();

    public RecordStatusListener() {
        super(1);
    }

    @Override
    public final Object i(Object value) {
        Boolean status = (Boolean) value;
        // The status must not be null; unboxing it below depends on this.
        Q4.m_2.e(status, "status");
        if (status) {
            TranslateManager.INSTANCE.getClass();
            TranslateManager.connect();
        } else {
            TranslateManager.INSTANCE.getClass();
            f5.j0_2 socket = TranslateManager.socket;
            if (socket != null) {
                // The end marker is sent as a JSON text frame. When no socket exists, nothing is
                // sent.
                r5.l_2 message = r5.l_2.f("{\"end\": \"true\"}");
                ((q5.g_2) socket).f(2, message);
            }
        }
        return D4.r_2.a;
    }
}
