/*
 * Holds copies of two Coefficients arrays, so writes here leave the source arrays unchanged.
 */
package math.numeric;

public final class CoefficientTableA {
    public static final double[] firstTable = Coefficients.TABLE_A_FIRST.clone();
    public static final double[] secondTable = Coefficients.TABLE_A_SECOND.clone();

    private CoefficientTableA() {}
}
