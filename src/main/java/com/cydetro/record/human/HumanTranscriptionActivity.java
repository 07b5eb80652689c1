/*
 * Shows the human transcription screen locked to portrait, sets its layout, and feeds the order id
 * from the launching intent into the view model's order LiveData, whose values OrderLoadAction
 * then handles.
 */
package com.cydetro.record.human;

import kotlin.jvm.internal.Reflection;

import app.audio2.OrderDetailsViewModel;
import app.audio2.UtilityHolder;
import app.audio2.OrderLoadAction;
import app.audio2.FunctionObserver;
import app.audio2.ActivityDefaultFactory;
import app.audio2.ActivityViewModelStore;
import app.audio2.FactoryOrActivityProvider;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import com.cydetro.record.utils.ViewUtilsKt;

import androidx.appcompat.app.AppCompatActivity;

public final class HumanTranscriptionActivity extends AppCompatActivity {
    public static final UtilityHolder Companion = new UtilityHolder(null);

    /**
     * The view model is created on the first getValue() call and kept in this activity's
     * ViewModelStore, so the same instance is returned across configuration changes.
     */
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(OrderDetailsViewModel.class), new ActivityViewModelStore(this), new ActivityDefaultFactory(this), new FactoryOrActivityProvider(null, this));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtilsKt.lockPortrait(this);
        setContentView(new HumanTranscriptionLayout(this));
        // A missing "id" extra yields 0, and that value is still passed on.
        long longExtra = getIntent().getLongExtra("id", 0L);
        ViewModelLazy viewModelLazy = this.viewModel$delegate;
        // The id is set before the observer is registered, and LiveData hands a newly registered
        // observer the current value once the activity is started.
        ViewUtilsKt.setIfChanged(((OrderDetailsViewModel) viewModelLazy.getValue()).orderLiveData, longExtra);
        ((OrderDetailsViewModel) viewModelLazy.getValue()).orderLiveData.observe(this, new FunctionObserver(new OrderLoadAction(this)));
    }
}
