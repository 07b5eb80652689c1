/*
 * Process-wide VIP flag held in a LiveData. setVip ignores repeats, mirrors the state into the
 * analytics user status and notifies observers, while isVip treats an unset value as false.
 */
package app.subscription;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import analytics.Analytics;
import analytics.SettingsState;
import app.analytics.VipTracker;
import kotlin.jvm.internal.Intrinsics;

public final class VipState {
    public static final VipState INSTANCE = new VipState();

    public static final MutableLiveData vipLiveData = new MutableLiveData();

    private VipState() {
    }

    public static boolean isVip() {
        return Intrinsics.areEqual(vipLiveData.getValue(), Boolean.TRUE);
    }

    public static void setVip(final boolean state) {
        // Calls with the current value return early, so analytics and VipTracker run only on a
        // real change. The first call always passes, since the LiveData starts empty.
        if (Intrinsics.areEqual(vipLiveData.getValue(), state)) {
            return;
        }
        SettingsState settingsState = Analytics.settings;
        String str = state ? "VIP" : "NOT_VIP";
        settingsState.getClass();
        settingsState.userStatus = str;
        // setValue is allowed only on the main thread, so other threads use postValue, which
        // applies the value later; isVip may read the old value until then.
        if (Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
            vipLiveData.setValue(Boolean.valueOf(state));
        } else {
            vipLiveData.postValue(Boolean.valueOf(state));
        }
        if (state) {
            VipTracker vipTracker = VipTracker.INSTANCE;
            vipTracker.getClass();
            VipTracker.trackVip();
        }
    }
}
