/*
 * Click handler for one settings row. On click it reads the adapter's item at the stored position,
 * takes the Function1 from the pair's second slot and calls it with the row view's context, so the
 * row runs whatever action the adapter's list holds for it.
 */
package app.more;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SettingsAdapter adapter;
    /**
     * Captured when the handler is created; if the list changes later, the click uses whatever
     * item then sits at this index.
     */
    public final int position;
    public final TextView view;

    public ItemClickHandler(SettingsAdapter adapter, int position, TextView view) {
        super(1);
        this.adapter = adapter;
        this.position = position;
        this.view = view;
    }

    @Override
    public final Unit invoke(Object p1) {
        Intrinsics.checkNotNullParameter((View) p1, "it");
        SettingsAdapter adapter = this.adapter;
        int index = this.position;
        Object items = adapter.getSettingItems().get(index);
        // Each entry must be a Pair whose second value is a Function1 taking a Context; any other
        // shape throws ClassCastException.
        Function1 function1 = (Function1) ((Pair) items).getSecond();
        Context context = this.view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        function1.invoke(context);
        return Unit.INSTANCE;
    }
}
