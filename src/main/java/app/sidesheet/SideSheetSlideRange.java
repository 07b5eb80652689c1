/*
 * Derives the sheet's slide range from three fields of the captured behavior.
 */
package app.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSlideRange extends SheetDelegateBase {

    public final SideSheetBehavior sheet;

    public SideSheetSlideRange(SideSheetBehavior<? extends View> sheetBehavior) {
        sheet = sheetBehavior;
    }

    public final int getSlideRange() {
        // 计算右边缘的滑动范围
        SideSheetBehavior<? extends View > sheetBehavior = sheet;
        // Example: m 800, l 500 and n 20 give 280. If l plus n exceeds m, the result is held at 0.
        return Math.max(0, sheetBehavior.m - sheetBehavior.l - sheetBehavior.n);
    }
}
