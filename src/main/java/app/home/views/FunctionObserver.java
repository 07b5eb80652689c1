/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each changed value
 * straight to it. Equality and hash code follow the wrapped function, so two adapters around the
 * same function compare equal.
 */
package app.home.views;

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
        function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        Function1 delegate;
        // Only objects that are both an Observer and a FunctionAdapter can be equal; their
        // delegates are compared with areEqual.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            delegate = (Function1) ((FunctionAdapter) other).getFunctionDelegate();
            result = Intrinsics.areEqual(function, delegate);
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Hashing the function keeps hashCode consistent with equals.
        return function.hashCode();
    }
}
