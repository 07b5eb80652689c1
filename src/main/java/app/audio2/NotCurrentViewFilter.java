/*
 * A predicate over views that yields true for every view except the layout's titleView, compared
 * with equals.
 */
package app.audio2;

import android.view.View;

import com.cydetro.record.human.HumanTranscriptionLayout;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotCurrentViewFilter extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public final HumanTranscriptionLayout layout;

    public NotCurrentViewFilter(HumanTranscriptionLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final Boolean invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        // XOR with true negates the equality test, so titleView maps to false and all other views
        // to true.
        return Boolean.valueOf(true ^ Intrinsics.areEqual(view, this.layout.titleView));
    }
}
