/*
 * Builds the more screen's list. It adds optional top padding, sets a ConcatAdapter that shows a
 * ReflectiveViewAdapter followed by a SettingsAdapter, and adds a divider decoration. The divider
 * is a half-dp rectangle in the window background colour, inset 16 dp on each side and drawn
 * between rows by InsetDividerDecoration.
 */
package app.more;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.util.SubscriptionUtils;
import app.util.DimensionUtils;

import com.cydetro.record.more.ui.MoreLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class MoreListSetup extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MoreLayout layout;

    public MoreListSetup(MoreLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final Unit invoke(Object p1) {
        RecyclerView recyclerView = (RecyclerView) p1;
        Intrinsics.checkNotNullParameter(recyclerView, "$this$recyclerView");
        // The 46 dp top padding is added only when the layout is not a large screen; large screens
        // keep their existing padding.
        if (!this.layout.isLargeScreen) {
            recyclerView.setPadding(0, DimensionUtils.dp(46), 0, 0);
        }
        // ConcatAdapter lists all rows of the first adapter before those of the second, so the
        // ReflectiveViewAdapter rows come first.
        recyclerView.setAdapter(new ConcatAdapter(new RecyclerView.Adapter[]{new ReflectiveViewAdapter(), new SettingsAdapter(this.layout)}));
        GradientDrawable baseDrawable = new GradientDrawable();
        baseDrawable.setShape(0);
        baseDrawable.setColor(SubscriptionUtils.getThemeColor(recyclerView, R.color.bg_window));
        // A width of 0 leaves the width to the bounds set while drawing; the half-dp height
        // becomes the intrinsic height that the decoration uses for each strip.
        baseDrawable.setSize(0, DimensionUtils.dp(0.5d));
        int inset = DimensionUtils.dp(16);
        // Example: at a density where 16 dp is 48 px, a 360 px wide list gets a divider running
        // from 48 to 312.
        InsetDrawable insetDrawable = new InsetDrawable(baseDrawable, inset, 0, inset, 0);
        recyclerView.addItemDecoration(new InsetDividerDecoration(insetDrawable));
        recyclerView.setOverScrollMode(2);
        return Unit.INSTANCE;
    }
}
