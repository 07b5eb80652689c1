/*
 * Receives each countdown value and writes it into the VerifyCodeLayout's sendCodeText as seconds,
 * so 5 becomes "5S".
 */
package app.login;

import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.login.VerifyCodeLayout;

public final class CountdownTextUpdater extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final VerifyCodeLayout layout;

    public CountdownTextUpdater(VerifyCodeLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        Integer sec = (Integer) obj;
        // Negative values leave the previous text untouched, so -1 keeps the last shown number; a
        // null value fails on unboxing before this check.
        if (sec >= 0) {
            this.layout.sendCodeText.setText(String.valueOf(sec));
            TextView tv = this.layout.sendCodeText;
            // The suffix is appended after setText, so the text always reads number then S.
            tv.append("S");
        }
        return kotlin.Unit.INSTANCE;
    }
}
