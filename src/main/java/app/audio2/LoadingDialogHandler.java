/*
 * Callback fed a loading flag that shows the layout's helper while loading is true and dismisses
 * it when the flag turns false.
 */
package app.audio2;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.cydetro.record.human.HumanTranscriptionLayout;

import kotlin.Unit;

import app.util.DimensionUtils;

public final class LoadingDialogHandler extends Lambda implements kotlin.jvm.functions.Function1 {

    public final HumanTranscriptionLayout layout;

    public final Context context;

    public LoadingDialogHandler(HumanTranscriptionLayout layout, Context context) {
        super(1);
        this.layout = layout;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1) {
        // The value must be a non-null Boolean; the check throws before the unboxing on the next
        // line could.
        Intrinsics.checkNotNullExpressionValue((Boolean)p1, "isLoading");
        boolean isLoading = (Boolean)p1;
        HumanTranscriptionLayout transcriptionLayout = this.layout;
        if (isLoading) {
            // Made non-cancelable before it is shown, so the user cannot close it while loading.
            // It closes only through the false branch.
            transcriptionLayout.helper.setCancelable(false);
            DimensionUtils.showDialog(transcriptionLayout.helper, context);
        } else {
            transcriptionLayout.helper.dismiss();
        }

        return Unit.INSTANCE;
    }
}
