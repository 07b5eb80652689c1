/*
 * Supplies a ViewModelProvider.Factory on demand. Each invocation fetches the AudioRepository for
 * the captured context through AudioRepositoryCompanion.getInstance and wraps it in a new
 * RepositoryViewModelFactory.
 */
package app.more;

import android.content.Context;

import app.galnodex.AudioRepository;
import app.galnodex.AudioRepositoryCompanion;
import app.recordtask.RepositoryViewModelFactory;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecordTrackerFactory extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Context context;

    public RecordTrackerFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        AudioRepository repository = AudioRepositoryCompanion.getInstance(context);
        return new RepositoryViewModelFactory(repository);
    }
}
