/*
 * Computes the boot moment as whole seconds since the epoch: current wall time minus the time
 * elapsed since boot. For example, 5,000,000 ms minus 2,000,000 ms gives "3000". The value shifts
 * if the wall clock is changed.
 */
package app.tasks;

import android.os.SystemClock;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * 获取设备的开机时间
 */
public final class UptimeSeconds extends Lambda implements Function0 {
    public static final UptimeSeconds INSTANCE = new UptimeSeconds();

    public UptimeSeconds() {
        super(0);
    }

    @Override
    public final Object invoke() {
        long elapsedTime = SystemClock.elapsedRealtime();
        return String.valueOf(
                (System.currentTimeMillis() - elapsedTime) / 1000);
    }
}
