/*
 * Kotlin function object that styles an ImageView as the play bar's circular play button. It sets
 * margins, the filled play icon and a ripple, then binds a click that hands the press to a
 * ForwardClickAction.
 */
package app.audio.ui;

import android.widget.ImageView;

import app.billing.util.SubscriptionUtils;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;
import com.cydetro.record.play.AudioPlayBar;
import app.util.DpConverter;
import kotlin.jvm.functions.Function1;
import app.view.ViewClickBinder;
import kotlin.Unit;
import app.util.DimensionUtils;

public final class AudioPlayImageButton extends Lambda<Unit> implements Function1<ImageView, Unit> {
    public final AudioPlayBar playBar;

    public AudioPlayImageButton(AudioPlayBar audioPlayBar) {
        super(1);
        this.playBar = audioPlayBar;
    }

    @Override
    public final Unit invoke(ImageView obj) {
        ImageView imageView = (ImageView) obj;
        int dpForImageView = DpConverter.dpForImageView(imageView, "$this$imageView", 90);
        SubscriptionUtils.setMarginsDefault(imageView, 0, DimensionUtils.dpToPx(55.5d), dpForImageView, 0, 9);
        imageView.setImageResource(R.drawable.ic_play_fill_circular);
        ViewClickBinder.addRipple(imageView);
        // The action gets this object's AudioPlayBar, so the button drives the bar given to the
        // constructor and no other.
        ViewClickBinder.setOnClick(imageView, new ForwardClickAction(this.playBar));
        return Unit.INSTANCE;
    }
}
