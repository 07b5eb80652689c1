package app.audio2;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * FunctionObserver
 * <p>
 * This observer passes each received value to a function.
 * Two instances are equal when they wrap equal functions,
 * and the hashcode is the hashcode of the wrapped function.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {

    public final kotlin.jvm.functions.Function1 function;

    /**
     * @param function The function each value is passed to.
     */
    public FunctionObserver(kotlin.jvm.functions.Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final kotlin.jvm.functions.Function1 getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object p1) {
        this.function.invoke(p1);
    }

    @Override
    public final boolean equals(Object other) {
        boolean isEqual;
        // Equality needs both Observer and FunctionAdapter, which keeps it consistent with
        // hashCode on the wrapped function.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            isEqual = Intrinsics.areEqual(function, ((FunctionAdapter)other).getFunctionDelegate());
        } else {
            isEqual = false;
        }

        return isEqual;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
