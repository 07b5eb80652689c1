package homeui;

import android.content.Context;

import app.galnodex.AudioRepository;
import app.galnodex.AudioRepositoryCompanion;
import app.recordtask.RepositoryViewModelFactory;
import Q4.n_2;
import P4.a_2;

public final class ViewModelFactoryProvider extends n_2 implements a_2 {
    public final Context context;

    public ViewModelFactoryProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object h() {
        AudioRepository.companion.getClass();
        // Every call builds a new factory around the repository instance from the companion.
        AudioRepository repository = AudioRepositoryCompanion.getInstance(this.context);
        return new RepositoryViewModelFactory(repository);
    }
}
