/*
 * Attaches one throwable to another as suppressed, skipping the call when both are the same
 * object, since Throwable.addSuppressed rejects self-suppression.
 */
package app.types;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public class ExceptionUtils {
    public static void addSuppressed(final @NonNull Throwable receiver,
                                     final @NonNull Throwable exception) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        if (receiver != exception)
            receiver.addSuppressed(exception);
    }
}
