/*
 * Click handler on the title that opens a rename dialog for the layout's current record. The
 * layout's MainViewModel is passed to the dialog as well.
 */
package app.audio.ui;

import android.content.Context;
import android.view.View;

import com.cydetro.record.audio.viewmodel.MainViewModel;
import com.cydetro.record.play.TranscriptionTitleLayout;

import app.galnodex.AudioRecord2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.utils.ViewUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TitleEditClickListener extends Lambda implements Function1 {
    public final Context context;
    public final TranscriptionTitleLayout layout;

    public TitleEditClickListener(Context context, TranscriptionTitleLayout transcriptionTitleLayout) {
        super(1);
        this.context = context;
        this.layout = transcriptionTitleLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        TranscriptionTitleLayout transcriptionTitleLayout = this.layout;
        // The record is read at click time rather than at binding time, so the dialog targets
        // whatever record the layout holds when tapped. A null state is passed through unchanged.
        AudioRecord2 audioRecord2 = transcriptionTitleLayout.transcriptionState;
        MainViewModel mainViewModel = transcriptionTitleLayout.getViewModel();
        ViewUtilsKt.showRenameDialog(this.context, audioRecord2, mainViewModel, null);
        return Unit.INSTANCE;
    }
}
