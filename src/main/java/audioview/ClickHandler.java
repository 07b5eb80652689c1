/*
 * Single click listener that dispatches on an integer type. Type 0 treats the target as a function
 * bar and records a mark. Type 1 opens the system app-details settings for the activity's package.
 * Any other type sends a back press to the debug activity. Each branch casts the target, so its
 * runtime class must match the type.
 */
package audioview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.GuidePreferences;
import app.galnodex.AudioRecord2;
import com.cydetro.record.audio.view.RecordFunctionBar;
import com.cydetro.record.audio.viewmodel.MainViewModel;
import com.cydetro.record.home.MainActivity;
import com.cydetro.record.more.DebugActivity;
import com.cydetro.record.utils.ViewUtilsKt;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import app.transcribe.task.RecordingManager;

public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * The argument order is target first, then type; a target that does not match its type fails
     * with a ClassCastException only when the view is clicked.
     */
    public ClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                addMark((RecordFunctionBar) target);
                break;
            case 1: {
                Context context = (MainActivity) target;
                // The package: scheme URI tells the settings screen to open on this app's own
                // details page.
                Uri uri = Uri.parse("package:" + context.getPackageName());
                context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri));
                break;
            }
            // Cases 2 to 4 were material's text-field end-icon click lambdas (clear text, dropdown,
            // password toggle) merged into this class by R8; material keeps its own, so they are gone.
            // Every type other than 0 to 4 is treated as the debug screen's back button.
            default: {
                ComponentActivity activity = (DebugActivity) target;
                activity.onBackPressed();
                break;
            }
        }
    }

    private static void addMark(RecordFunctionBar recordFunctionBar) {
        MainViewModel viewModelOf = RecordFunctionBar.viewModelOf(recordFunctionBar);
        // The recorder's elapsed offset is narrowed to an int, so the stored mark keeps the
        // offset's units.
        int position = (int) RecordingManager.recorder.elapsedOffset;
        viewModelOf.getClass();
        AudioRecord2 audioRecord = GuidePreferences.currentRecord;
        // When there is no current record, the click does nothing.
        if (audioRecord != null) {
            Collection list = audioRecord.marks;
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            // A new list is built instead of appending in place, and a null marks list starts as
            // empty. For example, marks [10, 20] with offset 35 become [10, 20, 35].
            Collection arrayList = new ArrayList(list.size() + 1);
            arrayList.addAll(list);
            arrayList.add(Integer.valueOf(position));
            audioRecord.marks = (List) arrayList;
            // The record is saved through the repository before the mark count is published.
            viewModelOf.getRepository().update(audioRecord);
            List<Integer> list2 = audioRecord.marks;
            int size = list2 != null ? list2.size() : 0;
            // The published count is capped at 99, so 150 marks publish 99.
            if (size > 99) {
                size = 99;
            }
            ViewUtilsKt.setIfChanged(viewModelOf.getProgressLiveData(), Integer.valueOf(size));
        }
    }
}
