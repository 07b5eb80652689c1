/*
 * Supplies a ViewModelProvider.Factory built around the audio repository instance for the stored
 * context. Each call to invoke creates a new factory object.
 */
package app.ui.summary;

import android.content.Context;

import app.galnodex.AudioRepositoryCompanion;
import kotlin.jvm.functions.Function0;
import app.recordtask.RepositoryViewModelFactory;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelProvider;

public final class SummaryRepositoryFactory extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Context context;

    public SummaryRepositoryFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        Context context = this.context;
        return new RepositoryViewModelFactory(AudioRepositoryCompanion.getInstance(context));
    }
}
