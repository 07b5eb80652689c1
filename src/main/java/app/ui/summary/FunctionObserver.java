package app.ui.summary;

import androidx.lifecycle.Observer;

/**
 * Observer that forwards each value to a wrapped function; two instances are equal when they wrap
 * equal functions.
 */
public final class FunctionObserver implements Observer, Q4.i_2 {
   public final P4.l_2 function;

   public FunctionObserver(P4.l_2 function) {
      super();
      this.function = function;
   }

   @Override
   public final P4.l_2 a() {
      return function;
   }

   @Override
   public final void onChanged(Object value) {
      // Every change, null included, goes to the function.
      this.function.i(value);
   }

   @Override
   public final boolean equals(Object other) {
	   boolean result = false;
	   // Only another Observer that also implements Q4.i_2 can compare equal.
	   boolean isObserver = other instanceof Observer;
	   if (isObserver) {
		   boolean isAdapter = other instanceof Q4.i_2;
		   if (isAdapter) {
			  P4.l_2 other_function_delegate = 
					  ((Q4.i_2)other).a();
			  result = Q4.m_2.a(this.function, other_function_delegate);
	      }
	   }

	   return result;
   }

   @Override
   public final int hashCode() {
      // Uses the function's hash, matching equals.
      return this.function.hashCode();
   }
}
