/*
 * Lazily supplies a ViewModelProvider.Factory backed by the shared AudioRepository for the held
 * context.
 */
package app.audio.ui;

import android.content.Context;

import app.galnodex.AudioRepository;
import app.galnodex.AudioRepositoryCompanion;
import app.recordtask.RepositoryViewModelFactory;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Context context;

    public ViewModelFactoryProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // Each invoke builds a new factory, but every factory wraps whatever instance getInstance
        // returns.
        AudioRepository audioRepository = AudioRepositoryCompanion.getInstance(this.context);
        return new RepositoryViewModelFactory(audioRepository);
    }
}
