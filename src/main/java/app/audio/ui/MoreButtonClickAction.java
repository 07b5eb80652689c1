/*
 * Opens the item menu for the recording that is currently playing in the audio play layout. On
 * each click it logs the event and reads the playing record and the layout's view model. It then
 * hands these to showItemMenu, anchored on the captured image view, with a PlayLayoutCallbacks
 * bound to the layout and context. Both the share and the more buttons bind this action.
 */
package app.audio.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import analytics.Analytics;
import app.galnodex.AudioRecord2;
import com.cydetro.record.audio.viewmodel.MainViewModel;
import com.cydetro.record.play.AudioPlayLayout;
import com.cydetro.record.utils.ViewUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MoreButtonClickAction extends Lambda implements Function1 {
    public final ImageView view;
    public final AudioPlayLayout layout;
    public final Context context;

    public MoreButtonClickAction(ImageView imageView, AudioPlayLayout layout, Context context) {
        super(1);
        this.view = imageView;
        this.layout = layout;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Analytics.logEvent("filespage_more_click", null, null);
        AudioPlayLayout layout = this.layout;
        // The playing record is read at click time, not at binding time, so the menu always
        // reflects the current track.
        AudioRecord2 item = layout.getPlaying();
        MainViewModel model = layout.getViewModel();
        // A new callbacks object is created for every click.
        PlayLayoutCallbacks callback = new PlayLayoutCallbacks(layout, this.context);
        ViewUtilsKt.showItemMenu(this.view, item, model, callback, 500);
        return Unit.INSTANCE;
    }
}
