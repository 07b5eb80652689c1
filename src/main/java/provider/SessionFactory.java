package provider;

// Builds a Session from the values of its providers.
public final class SessionFactory implements com.google.android.datatransport.runtime.dagger.internal.Factory {
  /**
   * Each provider is read anew on every get call, so each Session gets values current at that
   * moment.
   */
  public final javax.inject.Provider contextProvider;

  public final javax.inject.Provider configProvider;

  public final javax.inject.Provider handlerProvider;

  public final javax.inject.Provider serviceProvider;

  public final javax.inject.Provider sessionConfigProvider;

  public SessionFactory(javax.inject.Provider contextProvider, javax.inject.Provider configProvider,
                         javax.inject.Provider handlerProvider, javax.inject.Provider serviceProvider,
                         javax.inject.Provider sessionConfigProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.handlerProvider = handlerProvider;
    this.serviceProvider = serviceProvider;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  @Override
  public final Object get() {
    // The session config provider is passed itself rather than its value, so the Session can read
    // it later or repeatedly.
    return new Session((com.google.android.datatransport.runtime.time.Clock) contextProvider.get(), (com.google.android.datatransport.runtime.time.Clock) configProvider.get(), (Store) handlerProvider.get(),
        (ServiceConfig) serviceProvider.get(), sessionConfigProvider);
  }
}
