package app.ui.summary;

import functions.Func1;
import runtime.Checks;
import runtime.FunctionHolder;

/**
 * Observer that forwards each LiveData change to a wrapped function.
 */
public final class FunctionObserver implements androidx.lifecycle.Observer, FunctionHolder {
    public final Func1 function;

    public FunctionObserver(Func1 function) {
        Checks.notNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Func1 getFunction() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    /**
     * Equality and hash go by the wrapped function, so two wrappers around the same function count
     * as one observer when the same function is registered twice.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean isEqual = false;
        if ((obj instanceof androidx.lifecycle.Observer) && (obj instanceof FunctionHolder)) {
            isEqual = Checks.areEqual(this.function, ((FunctionHolder) obj).getFunction());
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
