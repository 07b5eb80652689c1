/*
 * A Kotlin function object used as the observer lambda: invoke takes each posted value, passes it
 * to the dialog's item adapter and returns Unit.
 */
package app.ui.summary;

import com.cydetro.record.play.summary.SummarySelectorDialog;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows each template list posted to reviewLiveData as the dialog's template covers; a null list
 * clears them.
 */
public final class ReviewUpdateHandler extends Lambda implements Function1 {
    public final SummarySelectorDialog dialog;

    public ReviewUpdateHandler(SummarySelectorDialog dialog) {
        // Arity 1, matching Function1.
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each posted list replaces the adapter's content as a whole.
        this.dialog.itemAdapter.submitList((List<SummarizeTemplate>) obj);
        return Unit.INSTANCE;
    }
}
