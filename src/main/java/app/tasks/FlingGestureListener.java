package app.tasks;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.util.Intrinsics;
import app.util.ScrollState;
import functions.DismissCallback;
import functions.ScrollCallback;

public final class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ScrollState scrollState;
    /**
     * 滑动开始时执行
     */
    public final DismissCallback onScrollStart;
    public final ScrollCallback onScroll;

    public FlingGestureListener(ScrollState scrollState,
                                DismissCallback onScrollStart,
                                ScrollCallback onScroll) {
        this.scrollState = scrollState;
        this.onScrollStart = onScrollStart;
        this.onScroll = onScroll;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Claims every down event so the detector keeps tracking the gesture.
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // e1 can be null, so only e2 is checked.
        Intrinsics.checkNotNullParameter(e2, "e2");
        ScrollState state = this.scrollState;
        // The start callback fires once per gesture. RecyclerTouchListener clears the flag on up
        // or cancel.
        if (!state.scrolling) {
            state.scrolling = true;
            DismissCallback startCallback = this.onScrollStart;
            if (startCallback != null) {
                startCallback.onDismiss();
            }
        }

        ScrollCallback scrollCallback = this.onScroll;
        if (scrollCallback != null) {
            // Distances are negated because GestureDetector reports the previous position minus
            // the current one.
            scrollCallback.scrollBy(-distanceX, -distanceY);
        }

        // Returning false leaves the event unconsumed.
        return false;
    }
}
