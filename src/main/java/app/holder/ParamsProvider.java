package app.holder;

/**
 * Type of the parameter sets DefaultParamsHolder hands out; DefaultParams is the only one.
 */
public interface ParamsProvider {
}
