/*
 * Click listener whose type picks the behavior. Type 0 toggles a checked text view and copies the
 * result onto the success layout's submit button selection. Any other type forwards the click to a
 * wrapped listener, then dismisses a Snackbar.
 */
package app.audio2;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.google.android.material.snackbar.Snackbar;

import com.cydetro.record.human.SubmitSuccessLayout;

public final class TaggedClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;
    public final Object extra;

    public TaggedClickListener(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {

        // The casts require target and extra to match the type: a check view and layout for 0, a
        // Snackbar and OnClickListener otherwise.
        if (type == 0) {
            AppCompatCheckedTextView checkBox = (AppCompatCheckedTextView) target;
            SubmitSuccessLayout layout = (SubmitSuccessLayout) extra;
            checkBox.toggle();
            // Read after toggle, so the button takes the new checked value.
            layout.btnSubmit.setSelected(checkBox.isChecked());
        } else {
            Snackbar handle = (Snackbar) target;
            handle.getClass();
            ((View.OnClickListener) extra).onClick(view);
            // Dismissed only after the forwarded listener returns.
            handle.dismiss();
        }
    }
}
