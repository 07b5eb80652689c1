/*
 * Style function for a TextView, written against Kotlin's Function1 so Kotlin builders can take it
 * from Java. The constructor captures the text, colour and click action, and invoke applies all
 * three each time a builder runs it.
 */
package ui;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One of the rename dialog's two buttons: the given text in the given colour, centred, running the
 * given click action.
 */
public final class ButtonStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
    public final int colorRes;
    public final int textRes;
    public final Function1<View, Unit> onClick;

    public ButtonStyle(int colorRes, int textRes, Function1<View, Unit> onClick) {
        // Arity 1 tells Kotlin's Lambda base that invoke takes one argument.
        super(1);
        this.colorRes = colorRes;
        this.textRes = textRes;
        this.onClick = onClick;
    }

    @Override
    public final Unit invoke(TextView textView) {
        textView.setText(this.textRes);
        // The colour resource is resolved against the text view's own context when the style runs.
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), this.colorRes));
        textView.setGravity(Gravity.CENTER);
        textView.setOnClickListener(view -> this.onClick.invoke(view));
        return Unit.INSTANCE;
    }
}
