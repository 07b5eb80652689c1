/*
 * Configures the dialog's section RecyclerView as a horizontal strip: it sets padding, lets items
 * scroll under that padding, installs a horizontal linear layout manager, and attaches the
 * dialog's itemAdapter and sectionAdapter. Both adapters are read from the dialog when invoke
 * runs, so they must already exist at that point.
 */
package app.ui.summary;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydetro.record.play.summary.SummarySelectorDialog;

import app.util.DimensionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SectionListSetup extends Lambda<Unit> implements Function1<RecyclerView, Unit> 
{

    public final SummarySelectorDialog dialog;
    public final Context context;
    
    // Constructor
    public SectionListSetup(Context context, SummarySelectorDialog sd) {
        super(1);
        this.context = context;
        this.dialog = sd;
    }

    // Override Methods
    @Override
    public final Unit invoke(RecyclerView obj) 
    {
        RecyclerView recyclerView = (RecyclerView) obj;
        Intrinsics.checkNotNullParameter(recyclerView, "$this$recyclerView");

        int dp16 = DimensionUtils.dpToPx(16);
        int top8dp = DimensionUtils.dpToPx(8);
        int right4dp = DimensionUtils.dpToPx(4);
        int bottom0 = 0;
        // The padding is 16 dp on the left, 8 dp on top, 4 dp on the right and none at the bottom.
        recyclerView.setPadding(dp16, top8dp, right4dp, bottom0);
        
        recyclerView.setClipToPadding(false);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps the items in normal,
        // non-reversed order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context, 0, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(this.dialog.itemAdapter);
        // Adds the dialog's sectionAdapter to the recycler view as its item decoration.
        recyclerView.addItemDecoration(this.dialog.sectionAdapter);
        return Unit.INSTANCE;
    }
}
