/*
 * Supplies a ViewModelProvider.Factory on demand: each call fetches the audio repository for the
 * stored context from AudioRepositoryCompanion and wraps it in a new RepositoryViewModelFactory,
 * and nothing is built until invoke runs.
 */
package app.ui.summary;

import android.content.Context;

import app.galnodex.AudioRepository;
import app.galnodex.AudioRepositoryCompanion;
import app.recordtask.RepositoryViewModelFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelProvider;

public final class RepositoryFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
	//Field
   public final Context context;
   
   //Constructor
   public RepositoryFactoryProvider(Context context) {
      super(0);
      this.context = context;
   }

   
   // Override Methods
   @Override
   public final ViewModelProvider.Factory invoke() 
   {
	  AudioRepository repository = AudioRepositoryCompanion.getInstance(this.context);
      return new RepositoryViewModelFactory(repository);
   }
   
}
