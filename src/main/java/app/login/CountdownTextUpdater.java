package app.login;

import android.widget.TextView;

import app.function.Function1;
import app.util.Lambda;
import com.cydetro.record.login.VerifyCodeLayout;

/**
 * Shows the remaining seconds on the send-code text, for example 42 becomes "42S".
 */
public final class CountdownTextUpdater extends Lambda implements Function1 {
    public final VerifyCodeLayout layout;

    public CountdownTextUpdater(VerifyCodeLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer sec = (Integer) obj;
        // Negative values leave the previous text in place.
        if (sec >= 0) {
            this.layout.sendCodeText.setText(String.valueOf(sec));
            TextView tv = this.layout.sendCodeText;
            tv.append("S");
        }
        return app.kotlin.Unit.INSTANCE;
    }
}
