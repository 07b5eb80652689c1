/*
 * Reacts to changes in the membership flag for MainActivity. A true value stores the recall_falg
 * flag in MMKV and dismisses any open bottom sheet. Every value zeroes the limit counters of the
 * shared timer status, and a false value may open the subscription screen shortly after.
 */
package app.home.views;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.audio.AudioHolder;
import com.cydetro.record.home.MainActivity;
import com.cydetro.record.utils.ViewUtilsKt;
import com.tencent.mmkv.MMKV;
import kotlin.Unit;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.prefs.OnePennyFlag;
import audio.limit.TimerState;

public final class VipObserver extends Lambda implements Function1 {
    public final MainActivity activity;

    public VipObserver(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        Boolean vip = (Boolean) value;
        // A null value throws here, since it is unboxed below.
        Intrinsics.checkNotNullExpressionValue(vip, "vip");
        if (vip) {
            OnePennyFlag.INSTANCE.getClass();
            MMKV.defaultMMKV().putBoolean("recall_falg", true);
        }

        AudioHolder.INSTANCE.getClass();
        MutableLiveData statusLive = AudioHolder.statusLive;
        TimerState timerState = (TimerState) statusLive.getValue();
        // Type and seconds are kept while the next two values become 0; with no status yet,
        // nothing is written.
        if (timerState != null) {
            ViewUtilsKt.setIfChanged(statusLive, new TimerState(timerState.type, timerState.seconds, 0, 0, 12, null));
        }

        boolean isVip = vip;
        // The subscription screen is scheduled only for a non-member when the activity is not on
        // its first start, attachCount is 0 and a network is available. Example: a non-member on a
        // later start with no attachments and a network gets SplashNavigator posted 200 ms later.
        if (!isVip && !this.activity.isFirstStart && this.activity.attachCount == 0 && ViewUtilsKt.isNetworkAvailable(this.activity)) {
            View viewContainer = this.activity.viewContainer;
            // With no view container, the screen is not scheduled at all.
            if (viewContainer != null) {
                viewContainer.postDelayed(new SplashNavigator(this.activity), 200L);
            }
        }

        if (vip) {
            BottomSheetDialog bottomSheet = this.activity.bottomSheet;
            if (bottomSheet != null) {
                bottomSheet.dismiss();
            }
        }

        return Unit.INSTANCE;
    }

}
