/*
 * Wraps a Kotlin Function1 as a LiveData Observer, passing each changed value to it. Equality and
 * hash code follow the wrapped function, so two adapters around the same function count as the
 * same observer.
 */
package app.recordui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleObserverAdapter implements Observer, FunctionAdapter {
  public final Function1 function;

  public LifecycleObserverAdapter(Function1 function1) {
    Intrinsics.checkNotNullParameter(function1, "function");
    this.function = function1;
  }

  @Override
  public final boolean equals(Object obj) {
    // Only an object that is both an Observer and a FunctionAdapter can be equal; the two
    // functions are then compared with equals.
    if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
      return false;
    }
    return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
  }

  @Override
  public final Function1 getFunctionDelegate() {
    return this.function;
  }

  @Override
  public final int hashCode() {
    return this.function.hashCode();
  }

  @Override
  public final void onChanged(Object object) {
      this.function.invoke(object);
  }
}
