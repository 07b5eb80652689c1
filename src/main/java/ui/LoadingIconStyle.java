/*
 * A stateless style block for the loading card's ProgressBar. Indeterminate mode makes the bar
 * animate continuously instead of showing a value, so no progress ever needs to be set on it.
 */
package ui;

import android.widget.ProgressBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The loading card's spinner: an indeterminate progress bar.
 */
public final class LoadingIconStyle extends Lambda<Unit> implements Function1<ProgressBar, Unit> {
    public static final LoadingIconStyle INSTANCE = new LoadingIconStyle();

    public LoadingIconStyle() {
        super(1);
    }

    @Override
    public final Unit invoke(ProgressBar progressBar) {
        progressBar.setIndeterminate(true);
        return Unit.INSTANCE;
    }
}
