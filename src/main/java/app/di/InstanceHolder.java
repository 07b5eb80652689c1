/*
 * Wraps one fixed object as a provider: of rejects null with a NullPointerException, and get
 * returns the same stored reference on every call.
 */
package app.di;

public final class InstanceHolder implements ProvidedInstance {
    public final Object instance;

    static {
        new InstanceHolder(null);
    }

    private InstanceHolder(Object instance) {
        this.instance = instance;
    }

    public static InstanceHolder of(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new InstanceHolder(instance);
    }

    @Override
    public Object get() {
        return this.instance;
    }
}
