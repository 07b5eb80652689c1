package app.stats.regression;

import M5.d_2;
import M5.e_2;

/**
 * Shared fit inputs; noIntercept skips the leading column of ones.
 */
public abstract class RegressionState {
    public boolean noIntercept = false;
    public d_2 design;
    public e_2 target;

}
