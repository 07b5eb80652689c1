/*
 * Click handler for the success layout's submit button. It invokes the layout's dismiss callback
 * only when the check box is checked, and otherwise shows the check-required toast.
 */
package app.audio2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.cydetro.record.human.SubmitSuccessLayout;

import kotlin.Unit;

import app.util.DimensionUtils;
import com.cydetro.record.R;

public final class SubmitButtonHandler extends Lambda implements kotlin.jvm.functions.Function1 {

    public final SubmitSuccessLayout layout;

    public SubmitButtonHandler(SubmitSuccessLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((View)p1, "it");
        SubmitSuccessLayout successLayout = this.layout;
        // The check box state is read at click time, so toggling it later changes the outcome of
        // the next click.
        if (successLayout.checkBox.isChecked()) {
            successLayout.dismissCallback.invoke();
        } else {
            DimensionUtils.showToast(successLayout, R.string.human_check_required);
        }

        return  Unit.INSTANCE;
    }
}
