package app.audio2;

import androidx.lifecycle.Observer;

import P4.l_2;
import Q4.i_2;
import Q4.m_2;

public final class LiveDataObserverAdapter implements Observer, i_2 {
    public final l_2 function;

    public LiveDataObserverAdapter(l_2 function1) {
        m_2.f(function1, "function");
        this.function = function1;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two adapters are equal when they wrap the same function, and hashCode follows the
        // function too. Re-adding an observer for the same function therefore compares equal.
        if ((obj instanceof Observer) && (obj instanceof i_2)) {
            return m_2.a(this.function, ((i_2) obj).a());
        }
        return false;
    }

    @Override
    public final l_2 a() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.i(obj);
    }
}
