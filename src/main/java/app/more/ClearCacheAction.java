/*
 * Empties the context's cache folder one child at a time with Kotlin's deleteRecursively. The
 * shared instance holds no state and can be invoked any number of times.
 */
package app.more;

import android.content.Context;

import java.io.File;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Deletes everything in the app's cache folder; the folder itself stays.
 */
public final class ClearCacheAction extends Lambda<Unit> implements Function1<Context, Unit> {
    public static final ClearCacheAction INSTANCE = new ClearCacheAction();

    public ClearCacheAction() {
        super(1);
    }

    public static ClearCacheAction getInstance() {
        return INSTANCE;
    }

    @Override
    public final Unit invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // listFiles returns null when the folder is missing or cannot be listed; the null check
        // makes that case a no-op.
        File[] files = context.getCacheDir().listFiles();
        if (files != null) {
            for (File file : files) {
                // Each child's deletion result is not checked, so one failed deletion does not
                // stop the others.
                FilesKt.deleteRecursively(file);
            }
        }
        return Unit.INSTANCE;
    }
}
