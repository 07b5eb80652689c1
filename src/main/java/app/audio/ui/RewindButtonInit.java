/*
 * Prepares the rewind button of the audio play bar. It sets margins from a size
 * DpConverter.dimenFor derives from 90 and a 55.5 dp value, and the rewind icon. It then enables
 * clicks and binds RewindClickAction with the bar.
 */
package app.audio.ui;

import android.widget.ImageView;

import app.billing.util.SubscriptionUtils;
import app.view.ViewClickBinder;
import com.cydetro.record.play.AudioPlayBar;
import kotlin.Unit;
import app.util.DimensionUtils;
import kotlin.jvm.functions.Function1;
import app.util.DpConverter;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class RewindButtonInit extends Lambda<Unit> implements Function1<ImageView, Unit> {
    public final AudioPlayBar bar;

    public RewindButtonInit(AudioPlayBar audioPlayBar) {
        super(1);
        this.bar = audioPlayBar;
    }

    @Override
    public final Unit invoke(ImageView obj) {
        ImageView imageView = (ImageView) obj;
        int dimenFor = DpConverter.dimenFor(imageView, "$this$imageView", 90);
        SubscriptionUtils.setMarginsDefault(imageView, dimenFor, DimensionUtils.dp(55.5d), 0, 0, 12);
        imageView.setImageResource(R.drawable.ic_rewind);
        ViewClickBinder.enableClick(imageView);
        // Each tap moves playback five seconds back through the same bar.
        ViewClickBinder.bindClick(imageView, new RewindClickAction(this.bar));
        return Unit.INSTANCE;
    }
}
