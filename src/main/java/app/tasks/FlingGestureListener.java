/*
 * Gesture listener that reports the start of a scroll gesture once, then every scroll step after
 * it. RecyclerTouchListener clears a flag of the same type on finger up or cancel. When both hold
 * one BooleanRef, onScrollStart fires once per gesture.
 */
package app.tasks;

import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final Ref.BooleanRef scrollState;
    /**
     * 滑动开始时执行
     */
    public final Function0 onScrollStart;
    public final Function2 onScroll;

    public FlingGestureListener(Ref.BooleanRef scrollState,
                                Function0 onScrollStart,
                                Function2 onScroll) {
        this.scrollState = scrollState;
        this.onScrollStart = onScrollStart;
        this.onScroll = onScroll;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        Intrinsics.checkNotNullParameter(e2, "e2");
        Ref.BooleanRef state = this.scrollState;
        // The flag stays true after the first step, so later steps skip onScrollStart until
        // something resets it.
        if (!state.element) {
            state.element = true;
            Function0 startCallback = this.onScrollStart;
            if (startCallback != null) {
                startCallback.invoke();
            }
        }

        Function2 scrollCallback = this.onScroll;
        if (scrollCallback != null) {
            // GestureDetector reports the old position minus the new one, so negation restores the
            // finger's direction. A finger moving 10 px right arrives as -10 and is forwarded as
            // 10.
            scrollCallback.invoke(-distanceX, -distanceY);
        }

        // Returning false leaves the event unconsumed.
        return false;
    }
}
