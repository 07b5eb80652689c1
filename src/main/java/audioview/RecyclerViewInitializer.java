/*
 * Sets up the recording layout's list: a 51 dp value in the second margin slot, 24 dp bottom
 * padding, the layout's gestureHelper as adapter, no overscroll effect and nested scrolling
 * enabled.
 */
package audioview;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.util.SubscriptionUtils;
import app.dimens.DimensionSize;
import com.cydetro.record.audio.view.RecordingLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.core.view.ViewCompat;

public final class RecyclerViewInitializer extends Lambda<Unit> implements Function1<RecyclerView, Unit> {
    public final RecordingLayout layout;

    public RecyclerViewInitializer(RecordingLayout recordingLayout) {
        super(1);
        this.layout = recordingLayout;
    }

    @Override
    public final Unit invoke(RecyclerView obj) {
        RecyclerView recyclerView = (RecyclerView) obj;
        RecordingLayout recordingLayout = this.layout;
        SubscriptionUtils.setMarginsDefault(recyclerView, 0, DimensionSize.toPx(51), 0, 0, 13);
        recyclerView.setPadding(0, 0, 0, DimensionSize.toPx(24));
        // The adapter is read from the layout's gestureHelper field at invoke time, so that field
        // must already be set when this runs.
        recyclerView.setAdapter(recordingLayout.gestureHelper);
        // Turning clipToPadding off lets items scroll through the 24 dp bottom padding, so the
        // last item can rest above the bottom edge instead of being cut off.
        recyclerView.setClipToPadding(false);
        // Mode 2 is View.OVER_SCROLL_NEVER.
        recyclerView.setOverScrollMode(2);
        ViewCompat.setNestedScrollingEnabled(recyclerView, true);
        return Unit.INSTANCE;
    }
}
