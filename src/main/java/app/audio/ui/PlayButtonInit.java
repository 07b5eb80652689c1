/*
 * Sets up the audio play bar's play button. It applies margins, shows the play icon as the initial
 * state, and binds PlayPauseClickAction with the bar and this view, so taps toggle playback.
 */
package app.audio.ui;

import android.widget.ImageView;

import app.billing.util.SubscriptionUtils;
import app.view.ViewClickBinder;
import com.cydetro.record.play.AudioPlayBar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.util.DpConverter;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class PlayButtonInit extends Lambda<Unit> implements Function1<ImageView, Unit> {
    public final AudioPlayBar bar;

    public PlayButtonInit(AudioPlayBar audioPlayBar) {
        super(1);
        this.bar = audioPlayBar;
    }

    @Override
    public final Unit invoke(ImageView obj) {
        ImageView imageView = (ImageView) obj;
        SubscriptionUtils.setMarginsDefault(imageView, 0, DpConverter.dimenFor(imageView, "$this$imageView", 50), 0, 0, 13);
        // Starting on the play icon matches a player that is not yet playing. The click action and
        // the completion listener switch the icon afterwards.
        imageView.setImageResource(R.drawable.ic_play);
        ViewClickBinder.bindClick(imageView, new PlayPauseClickAction(this.bar, imageView));
        return Unit.INSTANCE;
    }
}
