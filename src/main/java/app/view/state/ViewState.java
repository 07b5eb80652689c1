/*
 * Pairs a StatefulView, cast to View, with a pending flag and a count that starts at 0; the cast
 * fails for objects that are not a View.
 */
package app.view.state;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class ViewState {
    public final View view;
    public boolean pending = false;
    public int count = 0;

    public ViewState(final @NotNull StatefulView view) {
        this.view = (View) view;
    }
}
