package app.audio2;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.cydetro.record.R;
import D4.r_2;
import P4.l_2;
import Q4.m_2;
import Q4.n_2;

public final class ImageViewSetup extends n_2 implements l_2 {
    /**
     * Holds no state, so one shared instance serves every image view.
     */
    public static final ImageViewSetup INSTANCE = new ImageViewSetup();

    public ImageViewSetup() {
        super(1);
    }

    @Override
    public final Object i(Object obj) {
        ImageView imageView = (ImageView) obj;
        m_2.f(imageView, "$this$imageView");
        imageView.setImageResource(R.drawable.ic_get_ai_transcription);
        // The mask colour is drawn over the icon as a foreground, and only when this check on the
        // view passes.
        if (L0.d_2.m(imageView)) {
            imageView.setForeground(new ColorDrawable(J0.b_2.w(imageView, R.color.circleTranscriptionMask)));
        }
        return r_2.a;
    }
}
