/*
 * Coroutine body launched by RecordErrorHandler to retry the stream connection: it reconnects
 * TranslateManager and spends one unit of the layout's pickMode budget on the IO thread it runs
 * on. It has no suspension points, so it finishes in one invokeSuspend call; the suspended marker
 * is fetched but never returned.
 */
package audioview;

import com.cydetro.record.audio.view.RecordingLayout;

import speech.stream.TranslateManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RecordingTickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordingLayout $this_apply;

    public RecordingTickCoroutine(RecordingLayout recordingLayout, Continuation<? super RecordingTickCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$this_apply = recordingLayout;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each launch gets a fresh instance bound to the same layout.
        return new RecordingTickCoroutine(this.$this_apply, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, before any reconnect.
        ResultKt.throwOnFailure(result);
        TranslateManager.connect();
        this.$this_apply.pickMode--;
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((RecordingTickCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
