/*
 * Click callback for the share card's close icon. It tells the owning RecordAdapter to hide the
 * card, which stores the hide flag and resubmits the list without the card.
 */
package app.home.views;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShareCardCloseHandler extends Lambda implements Function1 {
    public final RecordAdapter adapter;

    public ShareCardCloseHandler(RecordAdapter recordAdapter) {
        super(1);
        this.adapter = recordAdapter;
    }

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((View) value, "it");
        this.adapter.hideGiftCard();
        return Unit.INSTANCE;
    }
}
