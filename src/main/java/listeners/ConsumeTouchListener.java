/*
 * Touch blocker: returning true marks each event as handled before the view's own onTouchEvent
 * runs, so clicks and scrolls never start.
 */
package listeners;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that consumes every touch, so the view it is set on never reacts to touches.
 * The kind only tells the call sites apart; every kind consumes.
 */
public final class ConsumeTouchListener implements View.OnTouchListener {
    public final int kind;

    public ConsumeTouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
