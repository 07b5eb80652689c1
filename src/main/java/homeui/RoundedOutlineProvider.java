/*
 * Outline that rounds the bottom layout's corners by 8 dp, measured from the layout it holds
 * rather than from the view passed in.
 */
package homeui;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import kotlin.jvm.internal.Intrinsics;
import free.talent.transcribe.BottomMoreLayout;
import app.util.DimensionUtils;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final BottomMoreLayout layout;

    public RoundedOutlineProvider(BottomMoreLayout bottomMoreLayout) {
        this.layout = bottomMoreLayout;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(outline, "outline");
        BottomMoreLayout bottomMoreLayout = this.layout;
        int measuredWidth = bottomMoreLayout.getMeasuredWidth();
        int measuredHeight = bottomMoreLayout.getMeasuredHeight();
        Integer valueOf = 8;
        // The rectangle reaches 8 dp below the measured height, so its lower rounded corners fall
        // outside the view and only the top corners look rounded; e.g. 1080×600 px at 3 px per dp
        // gives 0,0,1080,624 with radius 24.
        outline.setRoundRect(new Rect(0, 0, measuredWidth, DimensionUtils.dpToPx(valueOf) + measuredHeight), DimensionUtils.dpToPxFloat(valueOf));
    }
}
