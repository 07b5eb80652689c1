/*
 * Forwards each LiveData change to the wrapped Kotlin function, and exposes that function so
 * adapters can be compared by it.
 */
package app.export.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin function to a LiveData observer.
public final class FlowFunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FlowFunctionObserver(Function1 function) {
        // A null function throws at construction, so onChanged never has to check.
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    public final boolean equals(Object obj) {
        // Two adapters wrapping the same function compare equal, and hashCode comes from the
        // function to match.
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual((Object) this.function, (Object) ((FunctionAdapter) obj).getFunctionDelegate());
    }

    public final int hashCode() {
        return this.function.hashCode();
    }
}
