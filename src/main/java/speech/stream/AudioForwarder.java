package speech.stream;

import f5.j0_2;

import java.util.Arrays;

public final class AudioForwarder extends Q4.n_2 implements P4.l_2 {
    public final TranslateSession session2;
    public final j0_2 webSocket;

    public AudioForwarder(TranslateSession session2, j0_2 webSocket) {
        super(1);
        this.session2 = session2;
        this.webSocket = webSocket;
    }

    @Override
    public final Object i(Object obj) {
        byte[] bytes = (byte[]) obj;
        Q4.m_2.f(bytes, "bytes");
        // The connected flag is set once the end marker is sent, so audio after closing is
        // dropped.
        if (!this.session2.connected) {
            ((q5.g_2) this.webSocket).f(2, r5.l_2.i(Arrays.copyOf(bytes, bytes.length)));
            // Refreshes the idle timer that IdleCheckTask reads.
            this.session2.lastActiveTime = System.currentTimeMillis();
        }
        return D4.r_2.a;
    }
}
