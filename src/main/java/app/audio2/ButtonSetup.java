/*
 * Configures a MaterialButton passed in as the receiver. It sets the submit label and wires the
 * button's click to an EmailSubmitHandler built from the same layout and button.
 */
package app.audio2;

import app.view.ViewClickBinder;

import com.google.android.material.button.MaterialButton;
import com.cydetro.record.R;
import com.cydetro.record.human.HumanTranscriptionLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonSetup extends Lambda<Unit> implements Function1<Object, Unit> {
    public final HumanTranscriptionLayout layout;

    public ButtonSetup(HumanTranscriptionLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final Unit invoke(Object obj) {
        MaterialButton materialButton = (MaterialButton) obj;
        Intrinsics.checkNotNullParameter(materialButton, "$this$materialButton");
        materialButton.setText(R.string.button_submit);
        // The handler receives this button as well as the layout, so it can anchor its error toast
        // to the button that was pressed.
        ViewClickBinder.setClickAction(materialButton, new EmailSubmitHandler(this.layout, materialButton));
        return Unit.INSTANCE;
    }
}
