/*
 * View command that applies a requested state to a side sheet. States 1 and 2 are rejected.
 * Without a held sheet view the state goes straight to the behavior's s method. Otherwise a
 * CaseRunnable runs now, or is posted when the parent has a layout pending.
 */
package app.sidesheet;

import app.tasks.CaseRunnable;

import ui.traverse.ViewSupport;

import command.ViewCommand;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

public final class StateChangeCommand implements ViewCommand {

    public final SideSheetBehavior sheet;

    public final int state;

    public StateChangeCommand(SideSheetBehavior sheetBehavior, int state) {
        sheet = sheetBehavior;
        this.state = state;
    }

    @Override
    public final boolean perform(View view) {
        SideSheetBehavior sheetBehavior = sheet;
        int state = this.state;
        // 拖拽中和自动滑动中的状态不能从外部设置
        if (state == 1 || state == 2) {
            // For example, state 2 produces the message "STATE_SETTLING should not be set
            // externally."
            throw new IllegalArgumentException("STATE_" + (state == 1 ? "DRAGGING" : "SETTLING") + " should not be set externally.");
        }
        Reference sheetRef = sheetBehavior.o;
        if (sheetRef != null && sheetRef.get() != null) {
            View sheetView = (View) sheetBehavior.o.get();
            CaseRunnable runnable = new CaseRunnable(sheetBehavior, state, 2);
            ViewParent parent = sheetView.getParent();
            // A pending layout with an attached view defers the runnable to the view's message
            // queue. A detached view falls through and runs it at once.
            if (parent != null && parent.isLayoutRequested()) {
                WeakHashMap viewMap = ViewSupport.viewMap;
                if (sheetView.isAttachedToWindow()) {
                    sheetView.post(runnable);
                    return true;
                }
            }
            runnable.run();
        } else {
            sheetBehavior.s(state);
        }
        // Every path that does not throw reports true.
        return true;
    }
}
