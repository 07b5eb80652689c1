/*
 * Supplies the ViewModel factory for search. Each invoke wraps the repository that
 * AudioRepositoryCompanion.getInstance returns for the captured Context.
 */
package app.search;

import android.content.Context;

import app.galnodex.AudioRepositoryCompanion;
import app.recordtask.RepositoryViewModelFactory;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchModelFactory extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {

    public final Context context;

    public SearchModelFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        // A new factory is built on every call.
        return new RepositoryViewModelFactory(AudioRepositoryCompanion.getInstance(context));
    }

}
