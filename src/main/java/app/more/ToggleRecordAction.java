package app.more;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Flips the stored "Transcription" setting (MMKV key settings_transcription, off by default).
 */
public final class ToggleRecordAction extends Lambda<Unit> implements Function1<Context, Unit> {
    public static final ToggleRecordAction INSTANCE = new ToggleRecordAction();

    public ToggleRecordAction() {
        super(1);
    }

    public static ToggleRecordAction getInstance() {
        return INSTANCE;
    }

    @Override
    public final Unit invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        MMKV store = MMKV.defaultMMKV();
        store.putBoolean("settings_transcription", !store.getBoolean("settings_transcription", false));
        return Unit.INSTANCE;
    }
}
