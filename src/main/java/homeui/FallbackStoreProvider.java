package homeui;

import androidx.activity.ComponentActivity;

import Q4.n_2;
import P4.a_2;

public final class FallbackStoreProvider extends n_2 implements a_2 {
    public final a_2 fallback;
    public final ComponentActivity activity;

    public FallbackStoreProvider(a_2 fallback, ComponentActivity componentActivity) {
        super(0);
        this.fallback = fallback;
        this.activity = componentActivity;
    }

    @Override
    public final Object h() {
        a_2 fallback = this.fallback;
        i0.c_2 extras = fallback != null ? (i0.c_2) fallback.h() : null;
        // The activity's g() is used when there is no fallback or the fallback returns null.
        return extras == null ? this.activity.g() : extras;
    }
}
