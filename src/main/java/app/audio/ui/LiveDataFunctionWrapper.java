/*
 * Wraps a Function1 as a lifecycle Observer: onChanged forwards each new value to the function and
 * returns nothing. Identity is taken from the function, so wrappers built around one function are
 * equal and hash alike.
 */
package app.audio.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataFunctionWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    public LiveDataFunctionWrapper(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "function");
        this.function = function1;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Other Observer implementations that are also FunctionAdapter instances count as equal
        // when their delegate equals this function.
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual((Object) this.function, (Object) ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
