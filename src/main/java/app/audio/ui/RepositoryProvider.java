package app.audio.ui;

import android.content.Context;

import app.galnodex.AudioRepository;
import app.galnodex.AudioRepositoryCompanion;
import app.recordtask.RepositoryViewModelFactory;
import app.util.Lambda;
import functions.Function0;

/**
 * Supplies a view-model factory backed by the shared audio repository.
 */
public final class RepositoryProvider extends Lambda implements Function0 {
    public final Context context;

    public RepositoryProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // The repository comes from the shared getInstance.
        AudioRepository audioRepository = AudioRepositoryCompanion.getInstance(this.context);
        return new RepositoryViewModelFactory(audioRepository);
    }
}
