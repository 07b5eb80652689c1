/*
 * A two-argument callback run when a language is picked for the stored Uri. It reads the
 * LanguageOption's code and the second argument as a long time value, then hands all three to
 * TransViewModel.transcribe.
 */
package app.home.views;

import android.net.Uri;

import com.cydetro.record.audio.viewmodel.TransViewModel;
import com.cydetro.record.home.MainActivity;
import com.cydetro.record.utils.LanguageOption;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransferItemHandler extends Lambda implements Function2 {
    public final MainActivity activity;
    public final Uri uri;

    public TransferItemHandler(MainActivity activity, Uri uri) {
        super(2);
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        LanguageOption item = (LanguageOption) first;
        // Any Number works here, whether Integer or Long.
        long time = ((Number) second).longValue();
        Intrinsics.checkNotNullParameter(item, "item");
        ((TransViewModel) this.activity.transViewModel.getValue()).transcribe(item.languageCode, this.uri, time);
        return Unit.INSTANCE;
    }


}
