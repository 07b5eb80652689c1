/*
 * Creates one shared DefaultParams in a static initializer and exposes it through a public final
 * field.
 */
package app.holder;

public final class DefaultParamsHolder {
    public static final DefaultParams defaultParams;

    static {
        new DefaultParamsHolder();
        defaultParams = new DefaultParams();
    }
}
