package audioview;

import com.cydetro.record.audio.view.RecordingLayout;

import speech.stream.TranslateManager;

/**
 * Coroutine body that reconnects translation and uses up one of pickMode's reconnect attempts.
 */
public final class RecordingTickCoroutine extends J4.j_2 implements P4.p_2 {
    public final RecordingLayout $this_apply;

    public RecordingTickCoroutine(RecordingLayout recordingLayout, H4.e_2<? super RecordingTickCoroutine> continuation) {
        super(2, (H4.e_2) continuation);
        this.$this_apply = recordingLayout;
    }

    @Override
    public final H4.e_2 c(H4.e_2 continuation, Object value) {
        return new RecordingTickCoroutine(this.$this_apply, continuation);
    }

    @Override
    public final Object e(Object result) {
        I4.a_2 suspended = I4.a_2.COROUTINE_SUSPENDED;
        Z4.L_2.F(result);
        TranslateManager.INSTANCE.getClass();
        TranslateManager.connect();
        // The decrement happens after connect. RecordErrorHandler only retries while pickMode is
        // above 0.
        this.$this_apply.pickMode--;
        return D4.r_2.a;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        Z4.H_2 coroutineScope = (Z4.H_2) scope;
        return ((RecordingTickCoroutine) c((H4.e_2) continuation, coroutineScope)).e(D4.r_2.a);
    }
}
