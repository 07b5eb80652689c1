package app.login;

import androidx.lifecycle.Observer;

import app.function.Function1;
import app.util.FunctionAdapter;
import app.util.Intrinsics;

/**
 * Adapts a Function1 to a LiveData Observer.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function1 getFunction() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Observer)
            || !(other instanceof FunctionAdapter)) return false;
        Function1 otherFn = ((FunctionAdapter)other).getFunction();
        return Intrinsics.areEqual(this.function, otherFn);
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
