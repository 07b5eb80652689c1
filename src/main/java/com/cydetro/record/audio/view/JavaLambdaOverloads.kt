package com.cydetro.record.audio.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import audioview.ObserverFunctionWrapper
import audioview.RecordingEmptyStateObserver
import kotlin.reflect.KClass

/**
 * ViewModelLazy for the Java factory providers (AudioSessionFallbackProvider,
 * AudioSessionCachedProvider): raw Function0 classes whose invoke returns a
 * ViewModelProvider.Factory.
 */
internal fun <VM : ViewModel> ViewModelLazy(
    viewModelClass: KClass<VM>,
    storeProducer: () -> ViewModelStore,
    factoryProducer: Function0<*>,
    extrasProducer: () -> CreationExtras
): ViewModelLazy<VM> =
    ViewModelLazy(viewModelClass, storeProducer, { factoryProducer.invoke() as ViewModelProvider.Factory }, extrasProducer)

/**
 * ObserverFunctionWrapper for the Java observer classes (RecordingEmptyStateObserver,
 * RecordingEmptyVisibilityObserver): raw Function1 classes that return Unit.INSTANCE.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> ObserverFunctionWrapper(function: Function1<*, *>): ObserverFunctionWrapper<T> =
    ObserverFunctionWrapper(function as (T) -> Unit)

/**
 * The connection-state observer goes on a raw LiveData (TranslateManager.connectionStateData), which
 * names no value type to infer from.
 */
internal fun ObserverFunctionWrapper(function: RecordingEmptyStateObserver): ObserverFunctionWrapper<Any?> =
    ObserverFunctionWrapper<Any?>(function as Function1<*, *>)
