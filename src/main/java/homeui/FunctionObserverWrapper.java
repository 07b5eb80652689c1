package homeui;

import androidx.lifecycle.Observer;
import Q4.i_2;
import Q4.m_2;
import P4.l_2;

public final class FunctionObserverWrapper implements Observer, i_2 {
    public final l_2 function;

    public FunctionObserverWrapper(l_2 function1) {
        m_2.f(function1, "function");
        this.function = function1;
    }

    @Override
    public final l_2 a() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.i(obj);
    }

    /**
     * Two wrappers are equal when they wrap an equal function, so removing an observer works with
     * a fresh wrapper; hashCode matches.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (!(obj instanceof Observer) || !(obj instanceof i_2)) {
            return false;
        }
        if (m_2.a(this.function, ((i_2) obj).a())) {
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
