/*
 * Filter over views that answers true for each view except the home layout's record list.
 */
package homeui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import free.talent.transcribe.TranscribeHomeLayout;

public final class NonRecordListPredicate extends Lambda implements Function1 {
    public final TranscribeHomeLayout layout;

    public NonRecordListPredicate(TranscribeHomeLayout transcribeHomeLayout) {
        super(1);
        this.layout = transcribeHomeLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        // The record list is fetched anew on every call, so a list replaced after construction is
        // still the one excluded, and the match is by equality rather than by type.
        return Boolean.valueOf(!Intrinsics.areEqual(view, this.layout.getRecordList()));
    }
}
