/*
 * Kotlin function object that styles a TextView to list the header session's keywords, comma
 * separated, at 13 sp.
 */
package app.audio.ui;

import android.widget.TextView;

import com.cydetro.record.play.AudioPlayHeaderLayout;

import java.util.List;

import app.galnodex.AudioRecord2;
import app.billing.util.SubscriptionUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.util.DimensionUtils;
import kotlin.collections.CollectionsKt;

public final class TitleTagsTextStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
    public final AudioPlayHeaderLayout headerLayout;

    public TitleTagsTextStyle(AudioPlayHeaderLayout audioPlayHeaderLayout) {
        super(1);
        this.headerLayout = audioPlayHeaderLayout;
    }

    @Override
    public final Unit invoke(TextView obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        Integer margin = 16;
        int dpToPx = DimensionUtils.dpToPx(margin);
        int dpToPx2 = DimensionUtils.dpToPx(8);
        SubscriptionUtils.setMarginsDefault(textView, dpToPx, dpToPx2, DimensionUtils.dpToPx(margin), 0, 8);
        AudioRecord2 audioRecord2 = this.headerLayout.session;
        List list;
        // The limit of -1 means no truncation, so "..." is never added. ["a", "b"] becomes "a, b",
        // and an empty list gives "". A null session or keyword list gives "".
        textView.setText((audioRecord2 == null || (list = audioRecord2.keywords) == null) ? "" : CollectionsKt.joinToString(list, ", ", "", "", -1, "...", null));
        textView.setTextSize(13.0f);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.md_theme_onSurfaceVariant));
        return Unit.INSTANCE;
    }
}
