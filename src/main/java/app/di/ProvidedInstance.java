/*
 * Marker provider type, the only argument type that ScopedProvider.of accepts.
 */
package app.di;

public interface ProvidedInstance extends javax.inject.Provider {
}
