/*
 * Adapts a Kotlin Function1 to a LiveData Observer, passing every onChanged value straight to the
 * wrapped function.
 */
package audioview;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverFunctionWrapper<T> implements Observer<T>, FunctionAdapter {
    public final Function1<? super T, Unit> function;

    public ObserverFunctionWrapper(Function1<? super T, Unit> function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function1<? super T, Unit> getFunctionDelegate() {
        return this.function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        this.function.invoke(t);
    }

    /**
     * Two wrappers are equal when they wrap equal functions, so wrapping the same function twice
     * gives observers that compare equal; hashCode uses the same function to stay consistent with
     * equals.
     */
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    public final int hashCode() {
        return this.function.hashCode();
    }
}
