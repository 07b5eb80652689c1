/*
 * Turns an Integer progress value into the message of the layout's LoadingDialog. The percentage
 * sits between a loading line and a wait line, both taken from string resources.
 */
package app.audio2;

import app.ui.LoadingDialog;
import com.cydetro.record.R;
import com.cydetro.record.human.HumanTranscriptionLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Arrays;

public final class ProgressMessageHandler extends Lambda implements Function1 {
    public final HumanTranscriptionLayout layout;

    public ProgressMessageHandler(HumanTranscriptionLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        LoadingDialog loadingDialog = this.layout.helper;
        // A null progress value throws here instead of being formatted.
        Intrinsics.checkNotNullExpressionValue(num, "it");
        loadingDialog.getClass();
        // For 42, the text is the loading string, a space, "42%", a newline, then the wait string.
        // "%%" prints the literal percent sign.
        String message = String.format("%s %d%%\n%s", Arrays.copyOf(new Object[]{loadingDialog.getContext().getString(R.string.message_loading), num, loadingDialog.getContext().getString(R.string.message_wait)}, 3));
        loadingDialog.contentView.setMessage(message);
        return Unit.INSTANCE;
    }
}
