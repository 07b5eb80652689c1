/*
 * Prepares a RecyclerView for sectioned lists by adding a SectionDividerDecoration built from the
 * captured context and turning off overscroll effects.
 */
package app.more;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecyclerViewSetup extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Context context;

    public RecyclerViewSetup(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Unit invoke(Object o) {
        RecyclerView recyclerView = (RecyclerView) o;
        Intrinsics.checkNotNullParameter(recyclerView, "$this$recyclerView");
        // Decorations accumulate on a RecyclerView, so running this twice on one view would paint
        // dividers and headers twice.
        recyclerView.addItemDecoration(new SectionDividerDecoration(this.context));
        // 2 is View.OVER_SCROLL_NEVER.
        recyclerView.setOverScrollMode(2);
        return Unit.INSTANCE;
    }
}
