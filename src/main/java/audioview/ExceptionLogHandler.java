package audioview;

// Coroutine exception handler that ignores uncaught exceptions.
public final class ExceptionLogHandler extends H4.a_2 implements Z4.B_2 {
    /**
     * Installing it stops uncaught exceptions in launched coroutines from propagating further.
     */
    public ExceptionLogHandler(Z4.A_2 key) {
        super(key);
    }

    @Override
    public final void s(Throwable th, H4.k_2 coroutineContext) {}
}
