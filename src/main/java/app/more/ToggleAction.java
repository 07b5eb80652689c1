/*
 * Shared action with no state that reads the sync flag from the default MMKV store and writes back
 * its opposite. The context argument only has to be non-null.
 */
package app.more;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Flips the stored "Sync data across devices" setting (MMKV key settings_sync_device_data, off by default).
 */
public final class ToggleAction extends Lambda<Unit> implements Function1<Context, Unit> {
    public static final ToggleAction INSTANCE = new ToggleAction();

    public ToggleAction() {
        super(1);
    }

    public static ToggleAction getInstance() {
        return INSTANCE;
    }

    @Override
    public final Unit invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        MMKV store = MMKV.defaultMMKV();
        // For example, an absent or false value becomes true and a true value becomes false, so
        // two taps restore the original setting.
        store.putBoolean("settings_sync_device_data", !store.getBoolean("settings_sync_device_data", false));
        return Unit.INSTANCE;
    }
}
