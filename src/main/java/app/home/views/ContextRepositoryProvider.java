/*
 * A no-argument callback that builds a new RepositoryViewModelFactory on every call. The factory
 * wraps the AudioRepository that AudioRepositoryCompanion returns for the stored context.
 */
package app.home.views;

import android.content.Context;

import app.recordtask.RepositoryViewModelFactory;
import kotlin.jvm.functions.Function0;
import app.galnodex.AudioRepository;
import app.galnodex.AudioRepositoryCompanion;
import kotlin.jvm.internal.Lambda;

public final class ContextRepositoryProvider extends Lambda implements Function0 {
    public final Context context;

    public ContextRepositoryProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        AudioRepository repository = AudioRepositoryCompanion.getInstance(this.context);
        return new RepositoryViewModelFactory(repository);
    }
}
