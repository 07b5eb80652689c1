/*
 * On the first layout change it receives, moves the TextView's top compound drawable vertically by
 * an offset computed from the text's baseline and ascent, the drawable's height and gap.
 */
package app.ui.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Px;

import java.util.Objects;

public final class DrawableGapListener implements View.OnLayoutChangeListener {
    public final TextView textView;
    public final int gap;

    public DrawableGapListener(@NonNull final TextView view, @Px final int gap) {
        this.textView = view;
        this.gap = gap;
    }

    @Override
    public final void onLayoutChange(final @NonNull View view,
                               final int x1, final int y1, final int x2, final int y2,
                               final int i1, final int i2, final int i3, final int i4) {
        // Removed before anything else, so the listener runs only once even when there is no top
        // drawable.
        view.removeOnLayoutChangeListener(this);
        final TextView textView = this.textView;
        // Index 1 of getCompoundDrawables is the top drawable, in the order left, top, right,
        // bottom.
        final Drawable drawable = textView.getCompoundDrawables()[1];
        if (Objects.isNull(drawable)) return;
        // Ascent is negative: baseline 40, ascent -30, drawable height 8 and gap 2 give 40 - 30 -
        // 8 - 2 = 0, and that offset is added to the current bounds rather than assigned to them.
        @Px final int offset = textView.getBaseline() + (int) textView.getPaint().ascent()
                - drawable.getIntrinsicHeight() - gap;
        drawable.getBounds().offset(0, offset);
    };
}
