/*
 * Handles a click on the export confirm button. It shows the layout's adapter, then launches an
 * ExportFileLoader in a scope tied to the button's TextView, passing the layout, the context and
 * the button.
 */
package app.export.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import factory.ViewFactory;

import com.cydetro.record.vip.ExportLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExportButtonClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final ExportLayout layout;
    public final TextView view;
    public final Context context;

    public ExportButtonClickHandler(ExportLayout exportLayout, TextView textView, Context context) {
        super(1);
        this.layout = exportLayout;
        this.view = textView;
        this.context = context;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // Shown before the load is launched; ShareFileAction ends by calling dismiss on this same
        // adapter field.
        layout.adapter.show();
        Context context = this.context;
        TextView textView = this.view;
        ViewFactory.launchInScope(textView, new ExportFileLoader(layout, context, textView));
        return Unit.INSTANCE;
    }
}
