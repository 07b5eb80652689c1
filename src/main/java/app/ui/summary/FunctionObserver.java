/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, and each onChanged passes the new
 * value straight to that function. Equality and hashing follow the wrapped function, so two
 * wrappers around the same function count as the same observer.
 */
package app.ui.summary;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
   public final Function1 function;

   public FunctionObserver(Function1 function) {
      super();
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }

   @Override
   public final Function1 getFunctionDelegate() {
      return function;
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }

   @Override
   public final boolean equals(Object other) {
	   boolean result = false;
	   // Only another Observer that also implements FunctionAdapter can compare equal.
	   boolean isObserver = other instanceof Observer;
	   if (isObserver) {
		   boolean isAdapter = other instanceof FunctionAdapter;
		   if (isAdapter) {
			  Object other_function_delegate = 
					  ((FunctionAdapter)other).getFunctionDelegate();
			  // Intrinsics.areEqual is null-safe and uses equals, so two separate adapter objects
			  // that share one delegate compare equal, which agrees with hashCode below.
			  result = Intrinsics.areEqual(this.function, other_function_delegate);
	      }
	   }

	   return result;
   }

   @Override
   public final int hashCode() {
      return this.function.hashCode();
   }
}
