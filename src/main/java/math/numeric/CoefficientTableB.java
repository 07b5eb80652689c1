/*
 * Holds copies of two Coefficients arrays, so writes here leave the source arrays unchanged.
 */
package math.numeric;

public final class CoefficientTableB {
    public static final double[] firstTable = Coefficients.TABLE_B_FIRST.clone();
    public static final double[] secondTable = Coefficients.TABLE_B_SECOND.clone();

    private CoefficientTableB() {}
}
