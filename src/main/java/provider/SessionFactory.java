/*
 * Each get() resolves four providers at call time and builds a new Session. The fifth provider is
 * handed over unresolved, so Session decides when, or whether, its value is read.
 */
package provider;

// Builds a Session from the values of its providers.
public final class SessionFactory implements b2.b_2 {
  public final C4.a_2 contextProvider;

  public final C4.a_2 configProvider;

  public final C4.a_2 handlerProvider;

  public final C4.a_2 serviceProvider;

  public final C4.a_2 sessionConfigProvider;

  public SessionFactory(C4.a_2 contextProvider, C4.a_2 configProvider,
                         C4.a_2 handlerProvider, C4.a_2 serviceProvider,
                         C4.a_2 sessionConfigProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.handlerProvider = handlerProvider;
    this.serviceProvider = serviceProvider;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  @Override
  public final Object get() {
    // Values are cast to the constructor's parameter types, so a mismatched provider throws
    // ClassCastException here rather than inside Session.
    return new Session((i2.a_2) contextProvider.get(), (i2.a_2) configProvider.get(), (Store) handlerProvider.get(),
        (ServiceConfig) serviceProvider.get(), sessionConfigProvider);
  }
}
