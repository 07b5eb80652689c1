package app.ui.summary;

import android.content.Context;

import app.galnodex.AudioRepository;
import app.galnodex.AudioRepositoryCompanion;
import app.recordtask.RepositoryViewModelFactory;

/**
 * Lazily supplies a view model factory backed by the audio repository for this context.
 */
public final class RepositoryFactoryProvider extends Q4.n_2 implements P4.a_2 {
	//Field
   public final Context context;
   
   //Constructor
   public RepositoryFactoryProvider(Context context) {
      super(0);
      this.context = context;
   }

   
   // Override Methods
   @Override
   public final Object h() 
   {
	  // The repository is fetched on each call, through the companion's getInstance.
	  AudioRepository repository = AudioRepositoryCompanion.getInstance(this.context);
      return new RepositoryViewModelFactory(repository);
   }
   
}
