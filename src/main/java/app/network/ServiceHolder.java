/*
 * A stateless singleton; the private constructor keeps instance as its only object.
 */
package app.network;

public final class ServiceHolder {
    public final static ServiceHolder instance = new ServiceHolder();

    private ServiceHolder() { }
}
