/*
 * Supplies a view-model factory as a no-argument Kotlin function; each call fetches the audio
 * repository for the held context and wraps it in a new repository-backed factory.
 */
package homeui;

import android.content.Context;

import app.galnodex.AudioRepository;
import app.galnodex.AudioRepositoryCompanion;
import app.recordtask.RepositoryViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Context context;

    public ViewModelFactoryProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {


        // The repository is looked up at call time, not when this provider is constructed.
        AudioRepository repository = AudioRepositoryCompanion.getInstance(this.context);
        return new RepositoryViewModelFactory(repository);
    }
}
