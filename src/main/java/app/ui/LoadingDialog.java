/*
 * A dialog whose whole content is a LoadingLayout on a transparent window without a title. The
 * message can be changed after creation, and closing it tolerates a window that has already gone.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.cydetro.record.widget.LoadingLayout;

/**
 * A dialog showing the loading card (a progress bar over a message) on a transparent window.
 */
public final class LoadingDialog extends Dialog {
    public final LoadingLayout contentView;

    public LoadingDialog(Context context) {
        super(context);
        // requestWindowFeature must run before setContentView, otherwise the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.contentView = new LoadingLayout(context);
        setContentView(this.contentView);
        Window window = getWindow();
        if (window != null) {
            // A fully transparent background, so only the layout's own card is visible and the
            // dialog frame is not.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    public final void setMessage(String message) {
        this.contentView.setMessage(message);
    }

    /** Dismisses only while shown; a window already gone is not an error here. */
    public final void dismissSafely() {
        if (isShowing()) {
            try {
                // dismiss throws IllegalArgumentException when the window is no longer attached,
                // for example after its activity has gone.
                dismiss();
            } catch (IllegalArgumentException ignored) {
            }
        }
    }
}
