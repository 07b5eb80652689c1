/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, forwarding each onChanged value to
 * the function.
 */
package app.login;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    /**
     * Two wrappers are equal when their wrapped functions are equal, so a new FunctionObserver
     * around the same function can remove an observer registered earlier; hashCode follows the
     * function to stay consistent with this.
     */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Observer)
            || !(other instanceof FunctionAdapter)) return false;
        Object otherFn = ((FunctionAdapter)other).getFunctionDelegate();
        return Intrinsics.areEqual(this.function, otherFn);
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
