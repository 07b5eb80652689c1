/*
 * A stateless style block for a TextView. Gravity.CENTER centres the text both ways inside the
 * view's own bounds, so the view must span the card for the text to sit in its middle.
 */
package ui;

import android.view.Gravity;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The loading card's message under the spinner, centred across the card.
 */
public final class LoadingMessageStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final LoadingMessageStyle INSTANCE = new LoadingMessageStyle();

    public LoadingMessageStyle() {
        super(1);
    }

    @Override
    public final Unit invoke(TextView textView) {
        textView.setGravity(Gravity.CENTER);
        return Unit.INSTANCE;
    }
}
