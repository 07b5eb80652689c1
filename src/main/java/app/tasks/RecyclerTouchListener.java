package app.tasks;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.OnItemTouchListener;
import app.util.Intrinsics;
import app.util.ScrollState;
import functions.DismissCallback;

public final class RecyclerTouchListener extends OnItemTouchListener {
    public final GestureDetector gestureDetector;
    public final ScrollState scrollState;
    /**
     * 滑动结束之后执行
     */
    public final DismissCallback onScrollEnd;

    public RecyclerTouchListener(GestureDetector gestureDetector, ScrollState scrollState, DismissCallback onScrollEnd) {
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
        // The detector sees every event here because interception is always declined.
        this.gestureDetector.onTouchEvent(e);
        // Action codes 1 and 3 are ACTION_UP and ACTION_CANCEL. The gesture is over, so the end
        // callback runs once if scrolling began.
        if (e.getActionMasked() == 1 || e.getActionMasked() == 3) {
            ScrollState state = this.scrollState;
            if (state.scrolling) {
                state.scrolling = false;
                DismissCallback endCallback = this.onScrollEnd;
                if (endCallback != null) {
                    endCallback.onDismiss();
                }
            }
        }

        // Never intercepts, so the RecyclerView and its children still receive all events.
        return false;
    }
}
