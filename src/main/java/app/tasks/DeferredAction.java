/*
 * Runnable that applies an int value to a target object, with the action chosen by kind. Kind 0
 * scrolls a linear or staggered-grid layout manager to position value, and kind 1 passes value to
 * an IntCallback. Kind 2 settles a side sheet toward value, and any other kind fills an upload
 * progress bar to value percent. The target must be of the type its kind expects, or the cast
 * throws ClassCastException.
 */
package app.tasks;

import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.cydetro.record.widget.UploadingProgressBar;

import app.recycler.LayoutManager;
import app.recycler.LinearSavedState;
import app.recycler.StaggeredSavedState;
import app.util.Intrinsics;
import callbacks.IntCallback;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * Arguments arrive as target, value, kind, which is a different order from the field
     * declarations.
     */
    public DeferredAction(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int value = this.value;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                LayoutManager layoutManager = (LayoutManager) target;
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    linearManager.mPendingScrollPosition = value;
                    linearManager.mPendingScrollPositionOffset = 0;
                    // Clearing the saved state's anchor keeps a pending restore from overriding
                    // the requested position on the next layout.
                    LinearSavedState linearState = linearManager.mPendingSavedState;
                    if (linearState != null) {
                        linearState.anchorPosition = -1;
                    }

                    linearManager.requestLayout();
                } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager staggeredManager = (StaggeredGridLayoutManager) layoutManager;
                    StaggeredSavedState staggeredState = staggeredManager.mPendingSavedState;
                    // Drops the saved span offsets and both anchors, so a pending restore cannot
                    // move the list away from value.
                    if (staggeredState != null) {
                        staggeredState.spanOffsets = null;
                        staggeredState.spanOffsetsSize = 0;
                        staggeredState.anchorPosition = -1;
                        staggeredState.visibleAnchorPosition = -1;
                    }

                    staggeredManager.mPendingScrollPosition = value;
                    staggeredManager.mPendingScrollPositionOffset = 0;
                    staggeredManager.requestLayout();
                }
                // A layout manager of any other type reaches here unchanged.
                break;
            case 1:
                ((IntCallback) target).onResult(value);
                break;
            case 2:
                SideSheetBehavior behavior = (SideSheetBehavior) target;
                View view = (View) behavior.viewRef.get();
                // When the reference holds no view, nothing settles.
                if (view != null) {
                    behavior.startSettling(view, value, false);
                }
                break;
            default:
                UploadingProgressBar bar = (UploadingProgressBar) target;
                Intrinsics.checkNotNullParameter(bar, "this$0");
                RectF rect = bar.rect;
                float width = (float) bar.getMeasuredWidth();
                // value is a percentage. For example, 40 on a bar measured 200 wide gives progress
                // 0.4 and a filled rect 80 wide at full height.
                float progress = (float) value * 1.0F / 100.0F;
                rect.set(0.0F, 0.0F, width * progress, (float) bar.getMeasuredHeight());
                bar.progressProperty.progress = progress;
                bar.invalidate();
        }

    }
}
