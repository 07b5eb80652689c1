package homeui;

import androidx.activity.ComponentActivity;

import Q4.n_2;
import P4.a_2;

public final class ActivityViewModelProvider extends n_2 implements a_2 {
    public final ComponentActivity activity;

    public ActivityViewModelProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object h() {
        // Supplies the activity's own value from m(), so scope follows the activity.
        return this.activity.m();
    }
}
