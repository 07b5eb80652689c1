package audioview;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.util.SubscriptionUtils;
import app.dimens.DimensionSize;
import com.cydetro.record.audio.view.RecordingLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.WeakHashMap;

/**
 * Configures the record list: 51 dp top margin, 24 dp bottom padding, the layout's adapter and no
 * overscroll glow.
 */
public final class RecyclerViewInitializer extends Lambda implements Function1 {
    public final RecordingLayout layout;

    public RecyclerViewInitializer(RecordingLayout recordingLayout) {
        super(1);
        this.layout = recordingLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        RecyclerView recyclerView = (RecyclerView) obj;
        RecordingLayout recordingLayout = this.layout;
        SubscriptionUtils.setMarginsDefault(recyclerView, 0, DimensionSize.toPx(51), 0, 0, 13);
        // Clipping is off so items can scroll into the bottom padding instead of stopping above
        // it.
        recyclerView.setPadding(0, 0, 0, DimensionSize.toPx(24));
        recyclerView.setAdapter(recordingLayout.gestureHelper);
        recyclerView.setClipToPadding(false);
        // 2 is View.OVER_SCROLL_NEVER.
        recyclerView.setOverScrollMode(2);
        // read only for the class initialisation side effect
        WeakHashMap viewMap = O.q0_2.a;
        O.f0_2.c(recyclerView, 1);
        return Unit.INSTANCE;
    }
}
