package provider;

import android.content.Context;

// Builds a ServiceConfig from the values of its providers.
public final class ConfigFactory implements com.google.android.datatransport.runtime.dagger.internal.Factory {
  public final javax.inject.Provider contextProvider;

  public final javax.inject.Provider stringProvider;

  public final javax.inject.Provider intProvider;

  public ConfigFactory(javax.inject.Provider contextProvider, javax.inject.Provider stringProvider, javax.inject.Provider intProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.intProvider = intProvider;
  }

  @Override
  public final Object get() {
    // The casts throw ClassCastException if a provider yields a value of another type; a null
    // Integer passes the cast.
    return new ServiceConfig((Context) contextProvider.get(), (String) stringProvider.get(),
        (Integer) intProvider.get());
  }
}
