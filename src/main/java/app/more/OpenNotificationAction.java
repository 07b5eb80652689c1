/*
 * Shared action with no state that launches the system screen for this app's notification
 * settings, naming the package from the passed context.
 */
package app.more;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the system notification settings of this app.
 */
public final class OpenNotificationAction extends Lambda<Unit> implements Function1<Context, Unit> {
    public static final OpenNotificationAction INSTANCE = new OpenNotificationAction();

    public OpenNotificationAction() {
        super(1);
    }

    public static OpenNotificationAction getInstance() {
        return INSTANCE;
    }

    @Override
    public final Unit invoke(Context context) {
        // A null context throws here, before any intent is built.
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // EXTRA_APP_PACKAGE tells the settings screen which app to show, and getPackageName
        // supplies this app's own id.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
