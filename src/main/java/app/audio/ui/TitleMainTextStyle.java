/*
 * Kotlin function object that styles the large title TextView of a TranscriptionTitleLayout. It
 * shows the held record's title at 22 sp and weight 700, with an edit icon on the end side.
 * Tapping the title opens the rename dialog through TitleEditClickListener.
 */
package app.audio.ui;

import android.content.Context;
import android.widget.TextView;

import com.cydetro.record.play.TranscriptionTitleLayout;

import app.galnodex.AudioRecord2;
import app.billing.util.SubscriptionUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;
import kotlin.jvm.functions.Function1;
import app.view.ViewClickBinder;
import kotlin.Unit;
import app.util.DimensionUtils;

public final class TitleMainTextStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
    public final Context context;
    public final TranscriptionTitleLayout titleLayout;

    public TitleMainTextStyle(TranscriptionTitleLayout transcriptionTitleLayout, Context context) {
        super(1);
        this.titleLayout = transcriptionTitleLayout;
        this.context = context;
    }

    @Override
    public final Unit invoke(TextView obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        Integer margin = 16;
        int dpToPx = DimensionUtils.dpToPx(margin);
        // Here the 16 dp value goes to start and end, unlike the sibling styles that use it for
        // start and top.
        SubscriptionUtils.setMarginsDefault(textView, dpToPx, 0, DimensionUtils.dpToPx(margin), 0, 10);
        TranscriptionTitleLayout transcriptionTitleLayout = this.titleLayout;
        AudioRecord2 audioRecord2 = transcriptionTitleLayout.transcriptionState;
        String str;
        // A missing state or title shows as an empty string.
        String strOrEmpty = (audioRecord2 == null || (str = audioRecord2.title) == null) ? "" : str;
        // The title is copied once. A rename shows up only if something else rewrites this text,
        // for example when this style runs again.
        textView.setText(strOrEmpty);
        textView.setTextSize(22.0f);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.md_theme_onSurface));
        SubscriptionUtils.setFontWeight(textView, 700);
        // The relative variant puts the edit icon on the end side, so it follows the text
        // direction.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_edit, 0);
        textView.setCompoundDrawablePadding(DimensionUtils.dpToPx(8));
        ViewClickBinder.addClickEffect(textView);
        // The listener gets the same layout and reads its state when tapped, so the dialog can
        // target a newer record than the text shows.
        ViewClickBinder.setOnClick(textView, new TitleEditClickListener(this.context, transcriptionTitleLayout));
        return Unit.INSTANCE;
    }
}
