/*
 * Static helpers that describe the device. They provide a persistent generated identifier kept in
 * MMKV and a model string filtered to a restricted character set. They also provide Lazy-wrapped
 * boot-time and channel values backed by UptimeSeconds and ChannelName.
 */
package app.tasks;

import android.os.Build;

import com.tencent.mmkv.MMKV;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import app.types.Lazy;
import app.types.LazyFactory;

public abstract class DeviceInfo {

    /**
     * 获取设备uuid, 不会变化
     */
    public static final String getImei() {
        String imei = MMKV.defaultMMKV().getString("imei", "");
        // A missing key and an empty stored value both lead to a new random UUID, which is saved
        // so that later calls return the same value.
        if (imei == null || imei.length() == 0) {
            imei = UUID.randomUUID().toString();
            MMKV.defaultMMKV().putString("imei", imei);
        }

        return imei;
    }

    public static final String getSanitizedModel() {
        String model = Build.MODEL;
        StringBuilder builder = new StringBuilder();
        Intrinsics.checkNotNullExpressionValue(model, "src");
        char[] chars = model.toCharArray();
        Intrinsics.checkNotNullExpressionValue(chars, "this as java.lang.String).toCharArray()");
        int length = chars.length;

        for (int index = 0; index < length; ++index) {
            char c = chars[index];
            // Keeps ASCII letters and digits ('{', '[' and ':' are the characters just past 'z',
            // 'Z' and '9'), and keeps '.', '_', '-' and '/'. Spaces become '_' and every other
            // character is dropped, so "AB-1 x+" becomes "AB-1_x".
            if ('a' <= c && c < '{') {
                builder.append(c);
            } else if ('A' <= c && c < '[') {
                builder.append(c);
            } else if ('0' <= c && c < ':') {
                builder.append(c);
            } else if (c != '.' && c != '_' && c != '-' && c != '/') {
                if (c == ' ') {
                    builder.append('_');
                }
            } else {
                builder.append(c);
            }
        }

        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "sb.toString()");
        return result;
    }

    /**
     * Wraps UptimeSeconds, which yields the boot time as epoch seconds in a String.
     */
    public static final Lazy uptime = LazyFactory.lazy(UptimeSeconds.INSTANCE);
    public static final Lazy channel = LazyFactory.lazy(ChannelName.INSTANCE);

}
