/*
 * Item-touch listener that feeds every touch event RecyclerView offers it into a GestureDetector.
 * When a gesture ends, it clears the scroll flag and runs onScrollEnd. It never intercepts, so the
 * RecyclerView and its children keep handling touches as usual.
 */
package app.tasks;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function0;

public final class RecyclerTouchListener extends RecyclerView.SimpleOnItemTouchListener {
    public final GestureDetector gestureDetector;
    public final Ref.BooleanRef scrollState;
    /**
     * 滑动结束之后执行
     */
    public final Function0 onScrollEnd;

    public RecyclerTouchListener(GestureDetector gestureDetector, Ref.BooleanRef scrollState, Function0 onScrollEnd) {
        this.gestureDetector = gestureDetector;
        this.scrollState = scrollState;
        this.onScrollEnd = onScrollEnd;
    }

    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e, "e");
        this.gestureDetector.onTouchEvent(e);
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e, "e");
        // The detector is fed here because RecyclerView calls onTouchEvent only on listeners that
        // intercepted, and this one always returns false.
        this.gestureDetector.onTouchEvent(e);
        // Action 1 is ACTION_UP and action 3 is ACTION_CANCEL; either one ends the gesture.
        if (e.getActionMasked() == 1 || e.getActionMasked() == 3) {
            Ref.BooleanRef state = this.scrollState;
            // Only a gesture that set the flag triggers onScrollEnd. Clearing the flag first lets
            // the next gesture start fresh.
            if (state.element) {
                state.element = false;
                Function0 endCallback = this.onScrollEnd;
                if (endCallback != null) {
                    endCallback.invoke();
                }
            }
        }

        return false;
    }
}
