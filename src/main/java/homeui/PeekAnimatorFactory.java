package homeui;

import android.animation.ValueAnimator;

import Q4.n_2;
import P4.a_2;
import free.talent.transcribe.BottomMoreLayout;

public final class PeekAnimatorFactory extends n_2 implements a_2 {
    public final BottomMoreLayout layout;

    public PeekAnimatorFactory(BottomMoreLayout bottomMoreLayout) {
        super(0);
        this.layout = bottomMoreLayout;
    }

    @Override
    public final Object h() {
        BottomMoreLayout bottomMoreLayout = this.layout;
        // Animates from the hidden distance (measured height minus peek height) down to 0 over 500
        // ms; with height 600 and peek 100 it runs 500 to 0.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(bottomMoreLayout.getMeasuredHeight() - bottomMoreLayout.getPeekHeight(), 0.0f);
        ofFloat.setDuration(500L);
        ofFloat.addUpdateListener(new PeekUpdateListener(bottomMoreLayout, 0));
        ofFloat.addListener(new PeekAnimatorListener(bottomMoreLayout, bottomMoreLayout));
        return ofFloat;
    }
}
