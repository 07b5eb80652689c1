/*
 * Has the same body as RecordTrackerFactory: each call looks up the AudioRepository for the stored
 * context and returns a fresh RepositoryViewModelFactory built around it.
 */
package app.more;

import android.content.Context;

import app.galnodex.AudioRepository;
import app.galnodex.AudioRepositoryCompanion;
import app.recordtask.RepositoryViewModelFactory;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecordTrackerFactoryWithContext extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Context context;

    public RecordTrackerFactoryWithContext(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        AudioRepository repository = AudioRepositoryCompanion.getInstance(context);
        return new RepositoryViewModelFactory(repository);
    }
}
