package app.audio2;

import com.google.android.material.button.MaterialButton;
import com.cydetro.record.R;
import com.cydetro.record.human.HumanTranscriptionLayout;
import D4.r_2;
import P4.l_2;
import Q4.m_2;
import Q4.n_2;

public final class ButtonSetup extends n_2 implements l_2 {
    public final HumanTranscriptionLayout layout;

    public ButtonSetup(HumanTranscriptionLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final Object i(Object obj) {
        MaterialButton materialButton = (MaterialButton) obj;
        m_2.f(materialButton, "$this$materialButton");
        materialButton.setText(R.string.button_submit);
        // Each setup builds a new handler that captures this button, so the email error is
        // anchored to the button being set up.
        d1.b_2.m(materialButton, new EmailSubmitHandler(this.layout, materialButton));
        return r_2.a;
    }
}
