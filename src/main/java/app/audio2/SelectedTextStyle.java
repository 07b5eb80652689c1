package app.audio2;

import android.graphics.Typeface;
import android.widget.TextView;

import com.cydetro.record.R;
import D4.r_2;
import P4.l_2;
import Q4.m_2;
import Q4.n_2;

public final class SelectedTextStyle extends n_2 implements l_2 {
    public final int textResId;

    public SelectedTextStyle(int i) {
        super(1);
        this.textResId = i;
    }

    @Override
    public final Object i(Object obj) {
        TextView textView = (TextView) obj;
        m_2.f(textView, "$this$textView");
        int i = this.textResId;
        // 0 keeps the current text; any other id replaces it.
        if (i != 0) {
            textView.setText(i);
        }
        textView.setTextColor(J0.b_2.w(textView, R.color.selectedEmphasize));
        textView.setTextSize(16.0f);
        textView.setTypeface(Typeface.create("sans-serif-medium", 0));
        // 8388693 is Gravity.END | Gravity.BOTTOM.
        textView.setGravity(8388693);
        // Tag 1 marks the selected style; UnselectedTextStyle sets 0.
        textView.setTag(1);
        return r_2.a;
    }
}
