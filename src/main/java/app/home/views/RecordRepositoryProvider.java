/*
 * A no-argument callback that wraps the AudioRepository obtained for the stored MainActivity in a
 * new RepositoryViewModelFactory each time it is invoked.
 */
package app.home.views;

import com.cydetro.record.home.MainActivity;
import app.recordtask.RepositoryViewModelFactory;
import kotlin.jvm.functions.Function0;
import app.galnodex.AudioRepository;
import app.galnodex.AudioRepositoryCompanion;
import kotlin.jvm.internal.Lambda;

public final class RecordRepositoryProvider extends Lambda implements Function0 {
    public final MainActivity activity;

    public RecordRepositoryProvider(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        AudioRepository repository = AudioRepositoryCompanion.getInstance(this.activity);
        return new RepositoryViewModelFactory(repository);
    }
}
