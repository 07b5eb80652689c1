/*
 * Sets the img_time_limited drawable on an ImageView; one shared instance is used because the
 * styler keeps no state.
 */
package app.export.ui;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class IconImageStyler extends Lambda implements Function1 {
    public static final IconImageStyler instance = new IconImageStyler();

    public IconImageStyler() {
        super(1);
    }

    public final Object invoke(Object obj) {
        ImageView imageView = (ImageView) obj;
        // Throws if the view is null, before setImageResource is reached.
        Intrinsics.checkNotNullParameter(imageView, "$this$imageView");
        imageView.setImageResource(R.drawable.img_time_limited);
        return Unit.INSTANCE;
    }
}
