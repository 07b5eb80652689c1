package app.ui.summary;

import android.content.Context;

import app.galnodex.AudioRepository;
import app.galnodex.AudioRepositoryCompanion;
import functions.Func0;
import app.recordtask.RepositoryViewModelFactory;
import runtime.LambdaBase;

/**
 * Supplies the view-model factory lazily, so the audio repository singleton is looked up only when
 * the factory is first needed.
 */
public final class SummaryRepositoryFactory extends LambdaBase implements Func0 {
    public final Context context;

    public SummaryRepositoryFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        AudioRepositoryCompanion audioRepositoryCompanion = AudioRepository.Companion;
        Context context = this.context;
        return new RepositoryViewModelFactory(AudioRepositoryCompanion.getInstance(context));
    }
}
