/*
 * Drag callback for the side sheet. It keeps movement horizontal within a range ending at the
 * behavior's m value. As the sheet moves it adjusts a companion view's right margin and notifies
 * slide callbacks. On release it picks state 3 or 5 and hands the view to the behavior's u method.
 */
package app.sidesheet;

import drag.DragCallback;

import numbers.RangeUtils;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.Set;

public final class SideSheetDragCallback extends DragCallback {

    public final SideSheetBehavior sheet;

    public SideSheetDragCallback(SideSheetBehavior behavior) {
        sheet = behavior;
    }

    @Override
    public final int clampHorizontal(View view, int i) {
        // 把水平位置限制在可滑动范围内
        SideSheetSlideRange state = sheet.a;
        // The lower bound comes from getSlideRange, which is never below 0.
        return RangeUtils.clamp(i, state.getSlideRange(), sheet.m);
    }

    @Override
    public final int clampVertical(View view, int i) {
        // Returning the current top keeps the view from moving vertically during a drag.
        return view.getTop();
    }

    @Override
    public final int getHorizontalDragRange(View view) {
        // The reported drag range equals the behavior's m value.
        return sheet.m;
    }

    @Override
    public final void onDragStateChanged(int i) {
        // s(1) is called only when the new drag state is 1 and the behavior's g flag is set; other
        // transitions do nothing.
        if (i == 1 && sheet.g) {
            sheet.s(1);
        }
    }

    @Override
    public final void onPositionChanged(View view, int i, int i2) {
        // 我们关注的是left
        // 然后根据left,即可计算出 rightMargin, 并及时调整它
        SideSheetBehavior sheetBehavior = sheet;
        View marginView = null;
        if (sheetBehavior.p != null) {
            marginView = (View) sheetBehavior.p.get();
        }
        // With no companion view or no margin params, the margin step is skipped but callbacks are
        // still notified.
        if (marginView != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) marginView.getLayoutParams();
            if (params != null) {
                SideSheetSlideRange state = sheetBehavior.a;
                int left = view.getLeft();
                int right = view.getRight();
                int limit = state.sheet.m;
                // Example: m 800 and left 600 give rightMargin 200. A left beyond m leaves the
                // previous margin as it was.
                if (left <= limit)
                    params.rightMargin = limit - left;
                marginView.setLayoutParams(params);
            }
        }
        Set<SideSheetCallback> set = sheetBehavior.t;

        // Every callback in the set gets onSlide on each position change.
        if (!set.isEmpty()) {
            SideSheetSlideRange state = SideSheetDragCallback.this.sheet.a;
            int left = state.sheet.m;
            int slideRange = state.getSlideRange();

            for (SideSheetCallback sideSheetCallback : set) {
                sideSheetCallback.onSlide();
            }
        }
    }

    @Override
    public final void onReleased(View view, float xVel, float yVel) {
        int targetState;
        int candidate;
        SideSheetSlideRange state2;
        // Any leftward fling (negative xVel) settles to 3 whatever the position.
        if (xVel < 0.0F) {
            targetState = 3;
        } else {
            state2 = this.sheet.a;
            SideSheetBehavior sheetBehavior = state2.sheet;
            // xVel times the behavior's k plus the right edge is compared with 0.5. With xVel 0
            // and right 900 this gives 900, so this branch runs.
            if (Math.abs(xVel * sheetBehavior.k + view.getRight()) > 0.5F) {
                candidate = 3;

                // && binds tighter than ||. Example: m 800, slide range 200 give a midpoint of
                // 300, so left 350 chooses 5 and left 300 keeps 3. A yVel above 500 that is
                // smaller in size than xVel also chooses 5.
                if (Math.abs(xVel) > Math.abs(yVel) && yVel > 500 || view.getLeft() > (sheetBehavior.m - state2.getSlideRange()) / 2) {
                    candidate = 5;
                }
                targetState = candidate;
            } else if (xVel == 0.0F || !(Math.abs(xVel) > Math.abs(yVel))) {

                // Picks the nearer end: left 300, range 200, m 800 is 100 from the range and 500
                // from m, so 3. A tie goes to 5.
                targetState = Math.abs(view.getLeft() - state2.getSlideRange()) < Math.abs(view.getLeft() - sheetBehavior.m) ? 3 : 5;
            } else {
                // A non-zero fling that is more horizontal than vertical settles to 5.
                targetState = 5;
            }
        }
        sheet.u(view, targetState, true);
    }

    @Override
    public final boolean tryCapture(View view, int i) {
        SideSheetBehavior sheetBehavior = sheet;
        int currentState = sheetBehavior.h;
        // Capture is refused while the behavior's h value is 1.
        if (currentState == 1) {
            return false;
        }
        // Only the view held by the o reference can be captured; any other child is refused.
        if (sheetBehavior.o != null && sheetBehavior.o.get() == view) {
            return true;
        }
        return false;
    }
}
