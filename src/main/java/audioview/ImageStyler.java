/*
 * Singleton that turns an image view into the pause control. It shows the pause drawable and binds
 * clicks to the shared PauseToggleHandler, which either flips the recording state or resets an
 * exhausted timer.
 */
package audioview;

import android.widget.ImageView;

import app.view.ViewClickBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class ImageStyler extends Lambda implements Function1 {
    public static final ImageStyler INSTANCE = new ImageStyler();

    public ImageStyler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ImageView imageView = (ImageView) obj;
        imageView.setImageResource(R.drawable.ic_pause);
        ViewClickBinder.bindClick(imageView, PauseToggleHandler.INSTANCE);
        return Unit.INSTANCE;
    }
}
