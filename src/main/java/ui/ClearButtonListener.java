/*
 * A setup block for the clear icon. Invoking it does not clear anything itself; it installs a
 * click listener on the image view it is given.
 */
package ui;

import android.widget.ImageView;

import com.cydetro.record.widget.RenameDialogLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The rename dialog's clear button: a tap empties the name field.
 */
public final class ClearButtonListener extends Lambda<Unit> implements Function1<ImageView, Unit> {
    public final RenameDialogLayout layout;

    public ClearButtonListener(RenameDialogLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final Unit invoke(ImageView imageView) {
        // The name field is looked up when the icon is tapped, not when the listener is installed.
        imageView.setOnClickListener(view -> this.layout.nameEditText.setText(""));
        return Unit.INSTANCE;
    }
}
