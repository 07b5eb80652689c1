/*
 * Same effect as the horizontal divider style: it sets the same background colour and no size, so
 * the line's shape comes from the view's layout params.
 */
package ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A divider line of the rename dialog, drawn in the text colour at low alpha.
 */
public final class VerticalDividerStyle extends Lambda<Unit> implements Function1<View, Unit> {
    public static final VerticalDividerStyle INSTANCE = new VerticalDividerStyle();

    public VerticalDividerStyle() {
        super(1);
    }

    @Override
    public final Unit invoke(View view) {
        view.setBackgroundColor(0x1F000000);
        return Unit.INSTANCE;
    }
}
