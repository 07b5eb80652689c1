/*
 * Supplies a view model factory when invoked. It looks up the AudioRepository for the stored
 * context and wraps it in a RepositoryViewModelFactory.
 */
package app.audio.ui;

import android.content.Context;

import app.galnodex.AudioRepository;
import app.galnodex.AudioRepositoryCompanion;
import kotlin.jvm.functions.Function0;
import app.recordtask.RepositoryViewModelFactory;
import kotlin.jvm.internal.Lambda;

public final class PlayerRepositoryFactory extends Lambda implements Function0 {
    public final Context context;

    public PlayerRepositoryFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        AudioRepository repository = AudioRepositoryCompanion.getInstance(this.context);
        // Each invocation builds a new factory object; nothing is cached in this class.
        return new RepositoryViewModelFactory(repository);
    }
}
