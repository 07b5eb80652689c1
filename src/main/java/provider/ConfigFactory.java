/*
 * Each get() call reads the context, string and integer providers afresh and passes their values
 * to a new ServiceConfig, so no instance is kept or shared between calls.
 */
package provider;

import android.content.Context;

// Builds a ServiceConfig from the values of its providers.
public final class ConfigFactory implements b2.b_2 {
  public final C4.a_2 contextProvider;

  public final C4.a_2 stringProvider;

  public final C4.a_2 intProvider;

  public ConfigFactory(C4.a_2 contextProvider, C4.a_2 stringProvider, C4.a_2 intProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.intProvider = intProvider;
  }

  @Override
  public final Object get() {
    // A provider that returns a value of another type fails here with ClassCastException.
    return new ServiceConfig((Context) contextProvider.get(), (String) stringProvider.get(),
        (Integer) intProvider.get());
  }
}
