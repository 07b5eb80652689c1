/*
 * A stateless style block shared through INSTANCE. It replaces any typeface set earlier with
 * Typeface.DEFAULT_BOLD, so a custom font must be applied after it.
 */
package ui;

import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The rename dialog's title: bold and centred.
 */
public final class TitleTextStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final TitleTextStyle INSTANCE = new TitleTextStyle();

    public TitleTextStyle() {
        super(1);
    }

    @Override
    public final Unit invoke(TextView textView) {
        textView.setGravity(Gravity.CENTER);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        return Unit.INSTANCE;
    }
}
