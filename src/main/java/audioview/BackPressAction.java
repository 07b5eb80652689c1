package audioview;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Presses back on the context's activity. It does nothing when the context is not that activity
 * type.
 */
public final class BackPressAction extends Lambda implements Function0 {
    public final Context $context;

    public BackPressAction(Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.$context;
        ComponentActivity activity;
        if (context instanceof AppCompatActivity) {
            activity = (AppCompatActivity) context;
        } else {
            activity = null;
        }
        if (activity != null) {
            activity.onBackPressed();
            // This runs after onBackPressed, with the same activity.
            // (Z4.L_2.D(activity) stood here: an app helper R8 merged into a library class; its body did not survive.)
        }
        return Unit.INSTANCE;
    }
}
