/*
 * Observer of a boolean value that expands the home layout's bottom panel when the value is true.
 */
package homeui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import free.talent.transcribe.TranscribeHomeLayout;

public final class RecordVisibilityObserver extends Lambda implements Function1 {
    public final TranscribeHomeLayout layout;

    public RecordVisibilityObserver(TranscribeHomeLayout transcribeHomeLayout) {
        super(1);
        this.layout = transcribeHomeLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        // False leaves the panel as it is instead of collapsing it; a null value fails the
        // not-null check before this branch is reached.
        if (bool.booleanValue()) {
            this.layout.moreLayout.expand();
        }
        return Unit.INSTANCE;
    }
}
