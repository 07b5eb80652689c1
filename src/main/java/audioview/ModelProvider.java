/*
 * Supplier of a view-model factory that takes no arguments. Each invoke looks up the audio
 * repository for the stored context and wraps it in a new RepositoryViewModelFactory.
 */
package audioview;

import android.content.Context;

import app.galnodex.AudioRepository;
import app.galnodex.AudioRepositoryCompanion;
import app.recordtask.RepositoryViewModelFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ModelProvider extends Lambda implements Function0 {
    public final Context context;

    public ModelProvider(Context context2) {
        super(0);
        this.context = context2;
    }

    @Override
    public final Object invoke() {
        AudioRepository repository = AudioRepositoryCompanion.getInstance(this.context);
        return new RepositoryViewModelFactory(repository);
    }
}
