/*
 * On invocation, fetches the AudioRepository through AudioRepositoryCompanion.getInstance for the
 * captured context and returns a RepositoryViewModelFactory built on it.
 */
package app.audio.ui;

import android.content.Context;

import app.galnodex.AudioRepository;
import app.galnodex.AudioRepositoryCompanion;
import kotlin.jvm.functions.Function0;
import app.recordtask.RepositoryViewModelFactory;
import kotlin.jvm.internal.Lambda;

public final class PlayerRepositoryProvider extends Lambda implements Function0 {
    public final Context context;

    public PlayerRepositoryProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        AudioRepository repository = AudioRepositoryCompanion.getInstance(this.context);
        // The factory is created on every call, so callers invoking this repeatedly get separate
        // factory instances.
        return new RepositoryViewModelFactory(repository);
    }
}
