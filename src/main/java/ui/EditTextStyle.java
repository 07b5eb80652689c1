/*
 * A stateless style block for an EditText. Invoking it only switches the field to single-line
 * input, so the one shared INSTANCE serves every field.
 */
package ui;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The rename dialog's name field: a single line.
 */
public final class EditTextStyle extends Lambda<Unit> implements Function1<EditText, Unit> {
    public static final EditTextStyle INSTANCE = new EditTextStyle();

    public EditTextStyle() {
        super(1);
    }

    @Override
    public final Unit invoke(EditText editText) {
        editText.setSingleLine(true);
        return Unit.INSTANCE;
    }
}
