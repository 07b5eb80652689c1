package app.audio2;

import android.graphics.Typeface;
import android.widget.TextView;

import com.cydetro.record.R;
import D4.r_2;
import P4.l_2;
import Q4.m_2;
import Q4.n_2;

public final class UnselectedTextStyle extends n_2 implements l_2 {
    public final int textResId;

    public UnselectedTextStyle(int i) {
        super(1);
        this.textResId = i;
    }

    @Override
    public final Object i(Object obj) {
        TextView textView = (TextView) obj;
        m_2.f(textView, "$this$textView");
        // Unlike SelectedTextStyle, the id is always applied, with no check for 0.
        textView.setText(this.textResId);
        textView.setTextColor(J0.b_2.w(textView, R.color.unselectedEmphasize));
        textView.setTextSize(16.0f);
        textView.setTypeface(Typeface.create("sans-serif-medium", 0));
        // Tag 0 marks the unselected style. No gravity is set, so whatever gravity the view had
        // stays.
        textView.setTag(0);
        return r_2.a;
    }
}
