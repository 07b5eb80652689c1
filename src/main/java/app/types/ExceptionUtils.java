package app.types;

import androidx.annotation.NonNull;

import app.internal.exceptions.SuppressionHandler;
import app.util.Intrinsics;

public class ExceptionUtils {
    public static void addSuppressed(final @NonNull Throwable receiver,
                                     final @NonNull Throwable exception) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Skipped when both are the same object, because a throwable cannot suppress itself.
        if (receiver != exception)
            SuppressionHandler.INSTANCE.addSuppressed(receiver, exception);
    }
}
