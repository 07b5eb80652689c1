/*
 * Holds a shallow clone of Coefficients.MATRIX, so its rows stay shared.
 */
package math.numeric;

public final class CoefficientMatrix {
    public static final double[][] table = Coefficients.MATRIX.clone();

    private CoefficientMatrix() {}
}
