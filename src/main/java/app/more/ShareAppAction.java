/*
 * Opens the system share chooser with a plain-text message. The app name fills the subject, and it
 * is also built into a message text that carries a download link.
 */
package app.more;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class ShareAppAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final ShareAppAction INSTANCE = new ShareAppAction();

    public ShareAppAction() {
        super(1);
    }

    @Override
    public final Unit invoke(Object p1) {
        Context context = (Context) p1;
        Intrinsics.checkNotNullParameter(context, "context");
        CharSequence appName = context.getString(R.string.app_name);
        // The app name is read again below for the subject; both reads resolve the same string
        // resource.
        String shareText = "Welcome to " + appName + " link: https://downloads.example/app-release.apk";
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        // createChooser always shows the picker, even when a default share target exists, and
        // titles it with the fixed text "Share via".
        context.startActivity(Intent.createChooser(intent, "Share via"));
        return Unit.INSTANCE;
    }
}
