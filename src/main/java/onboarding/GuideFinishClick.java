/*
 * Ends onboarding on click. It stores true under "new_user_guide" in the default MMKV instance,
 * starts MainActivity with IS_FIRST_START_KEY set to true, and then finishes the current screen.
 */
package onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cydetro.record.home.MainActivity;
import com.tencent.mmkv.MMKV;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GuideFinishClick extends Lambda implements Function1 {
    public final Context $context;

    public GuideFinishClick(Context context) {
        super(1);
        this.$context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // The flag is written before navigating, so it is already saved by the time MainActivity
        // starts.
        MMKV.defaultMMKV().putBoolean("new_user_guide", true);
        Context context = this.$context;
        Intent intent = new Intent(context, (Class<?>) MainActivity.class);
        intent.putExtra("IS_FIRST_START_KEY", true);
        // The context must be an Activity: once MainActivity is started, the context is cast to
        // Activity and finished, and any other type throws ClassCastException.
        context.startActivity(intent);
        ((Activity) context).finish();
        return Unit.INSTANCE;
    }
}
