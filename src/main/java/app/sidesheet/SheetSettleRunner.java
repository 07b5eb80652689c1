/*
 * Coalesces settle requests for a side sheet. postSettle records the latest target state and posts
 * a single runnable to the sheet view's next animation frame.
 */
package app.sidesheet;

import app.tasks.ActionRunnable;

import ui.traverse.ViewSupport;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.WeakHashMap;

public final class SheetSettleRunner {

    public final SideSheetBehavior sheet;

    public int targetState;
    public boolean isPosted;
    public final ActionRunnable settleRunnable;

    public SheetSettleRunner(SideSheetBehavior sheetBehavior) {
        this.sheet = sheetBehavior;
        settleRunnable = new ActionRunnable(this, 3);
    }

    public final void postSettle(int i) {
        // Nothing is recorded when the behavior's o reference is unset or cleared.
        if (sheet.o == null || sheet.o.get() == null) {
            return;
        }
        targetState = i;
        // isPosted blocks repeat posts, so calls before the runnable runs only overwrite
        // targetState and the last value wins. isPosted is never cleared inside this class.
        if (!isPosted) {
            View sheetView = (View) sheet.o.get();
            WeakHashMap viewMap = ViewSupport.viewMap;
            sheetView.postOnAnimation(settleRunnable);
            isPosted = true;
        }
    }
}
