/*
 * Shared regression state: the intercept flag, plus the design matrix and target vector that a
 * subclass fills in.
 */
package app.stats.regression;

import org.apache.commons.math3.linear.Array2DRowRealMatrix;
import org.apache.commons.math3.linear.ArrayRealVector;

public abstract class RegressionState {
    public boolean noIntercept = false;
    public Array2DRowRealMatrix design;
    public ArrayRealVector target;

}
