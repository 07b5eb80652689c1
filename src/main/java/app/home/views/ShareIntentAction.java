/*
 * Click handler that shares the app through the system chooser. It picks a share link from a
 * resource flag and builds a plain-text message from the app name and that link. It then starts a
 * SEND intent wrapped in a chooser titled "Share via".
 */
package app.home.views;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cydetro.record.home.HomeShareCard;
import app.billing.util.SubscriptionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class ShareIntentAction extends Lambda implements Function1 {
    public final HomeShareCard card;
    public final Context context;

    public ShareIntentAction(HomeShareCard homeShareCard, Context context2) {
        super(1);
        this.card = homeShareCard;
        this.context = context2;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        HomeShareCard homeShareCard = this.card;
        String str = "https://app-two.example/share";
        // The boolean resource use_bottom_navigation selects the link: true replaces the default
        // link with the alternative, false keeps the default.
        if (homeShareCard.getResources().getBoolean(R.bool.use_bottom_navigation)) {
            str = "https://app-one.example/share";
        }
        StringBuilder sb = new StringBuilder("Welcome to ");
        sb.append(SubscriptionUtils.getStringById(this.card, R.string.app_name));
        sb.append(" link: ");
        String str2 = str;
        sb.append(str2);
        // If app_name resolves to, say, "Recorder" and the flag is false, the text reads "Welcome
        // to Recorder link: " followed by the default link.
        String sb2 = sb.toString();
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        Context context2 = this.context;
        // The subject reads app_name through the stored context, while the body read it through
        // the card's resources.
        intent.putExtra("android.intent.extra.SUBJECT", context2.getString(R.string.app_name));
        intent.putExtra("android.intent.extra.TEXT", sb2);
        context2.startActivity(Intent.createChooser(intent, "Share via"));
        return Unit.INSTANCE;
    }
}
