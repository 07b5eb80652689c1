package audioview;

import android.content.Context;

import androidx.activity.ComponentActivity;

/**
 * Presses back on the context's activity. It does nothing when the context is not that activity
 * type.
 */
public final class BackPressAction extends Q4.n_2 implements P4.a_2 {
    public final Context $context;

    public BackPressAction(Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    public final Object h() {
        Context context = this.$context;
        ComponentActivity activity;
        if (context instanceof f.n_2) {
            activity = (f.n_2) context;
        } else {
            activity = null;
        }
        if (activity != null) {
            activity.onBackPressed();
            // This runs after onBackPressed, with the same activity.
            Z4.L_2.D(activity);
        }
        return D4.r_2.a;
    }
}
