/*
 * Least squares regression solved from a stored Householder factorisation. fit checks the sample
 * sizes and stores the targets. It builds the design matrix, prepending a column of ones unless
 * noIntercept is set, and wraps it with lambda in model. solve applies the stored reflections to a
 * copy of the targets and back-substitutes for the coefficients, so fit must run before solve.
 */
package app.stats.regression;

import org.apache.commons.math3.linear.ArrayRealVector;
import M5.n_2;
import M5.o_2;
import M5.u_2;
import U5.j_2;

public final class OlsRegression extends RegressionState {
    public o_2 model = null;
    /**
     * Passed with the design matrix when fit builds model; 0 when the no-argument constructor is
     * used.
     */
    public final double lambda;

    public OlsRegression() {
        this(0.0d);
    }

    public OlsRegression(double d) {
        this.lambda = d;
    }

    /**
     * Reads model and target, so calling it before fit throws a NullPointerException.
     */
    public final ArrayRealVector solve() {
        o_2 modelData = this.model;
        double d = modelData.c;
        double[][] dArr = modelData.a;
        double[] dArr2 = modelData.b;
        n_2 normalizedData = new n_2(dArr, dArr2, d, null);
        ArrayRealVector arrayRealVector = this.target;
        double[][] dArr3 = normalizedData.a;
        int length = dArr3.length;
        int length2 = dArr3[0].length;
        // The target needs one entry per observation, which is the inner length of the stored
        // array; otherwise K5.b_2 reports both lengths.
        if (arrayRealVector.getDataRef().length != length2) {
            int length3 = arrayRealVector.getDataRef().length;
            throw new K5.b_2(length3, length2);
        }
        double[] dArr4 = normalizedData.b;
        // Any diagonal entry whose j_2.a value is at or below c throws u_2 before any arithmetic,
        // so the divisions below never use such an entry.
        for (double d2 : dArr4) {
            if (j_2.a(d2) <= normalizedData.c) {
                throw new u_2();
            }
        }
        double[] dArr5 = new double[length];
        double[] dArr6 = (double[]) arrayRealVector.getDataRef().clone();
        int i = 0;
        // apply the stored Householder reflections to the target values
        while (true) {
            double[][] dArr7 = j_2.a;
            if (i >= (length2 <= length ? length2 : length)) {
                break;
            }
            double[] dArr8 = dArr3[i];
            double d3 = 0.0d;
            for (int i2 = i; i2 < length2; i2++) {
                d3 += dArr6[i2] * dArr8[i2];
            }
            // The factor is the dot product from row i down, divided by the diagonal entry times
            // the column's own entry at i; that multiple of the column is then added to the
            // working copy.
            double d4 = d3 / (dArr4[i] * dArr8[i]);
            for (int i3 = i; i3 < length2; i3++) {
                dArr6[i3] = (dArr8[i3] * d4) + dArr6[i3];
            }
            i++;
        }
        // back substitution against the upper triangular factor
        for (int length4 = dArr4.length - 1; length4 >= 0; length4--) {
            // Working from the last coefficient upward, each solved value is subtracted from the
            // rows above it through column length4 of the factor.
            double d5 = dArr6[length4] / dArr4[length4];
            dArr6[length4] = d5;
            double[] dArr9 = dArr3[length4];
            dArr5[length4] = d5;
            for (int i4 = 0; i4 < length4; i4++) {
                dArr6[i4] = dArr6[i4] - (dArr9[i4] * d5);
            }
        }
        // false hands dArr5 over without copying it.
        return new ArrayRealVector(dArr5, false);
    }

    public final void fit(double[] dArr, double[][] dArr2) {
        int i = 0;
        if (dArr2.length != dArr.length) {
            throw new K5.b_2(dArr.length, dArr2.length);
        }
        if (dArr2.length == 0) {
            throw new K5.j_2();
        } else if (dArr2[0].length + 1 > dArr2.length) {
            throw new K5.d_2(L5.d_2.NOT_ENOUGH_DATA_FOR_NUMBER_OF_PREDICTORS, dArr2.length, dArr2[0].length);
        } else if (dArr.length == 0) {
            throw new K5.j_2();
        } else {
            this.target = new ArrayRealVector(dArr);
            if (dArr2.length == 0) {
                throw new K5.j_2();
            }
            if (this.noIntercept) {
                this.design = new M5.d_2(dArr2, true);
            } else {
                // prepend a column of ones for the intercept
                int length = dArr2[0].length;
                double[][] dArr3 = new double[dArr2.length][length + 1];
                while (i < dArr2.length) {
                    double[] dArr4 = dArr2[i];
                    // Every row must match the first row's length, so a ragged row throws K5.b_2;
                    // for example, row {2, 3} becomes {1, 2, 3}.
                    if (dArr4.length != length) {
                        throw new K5.b_2(dArr2[i].length, length);
                    }
                    double[] dArr5 = dArr3[i];
                    dArr5[0] = 1.0d;
                    System.arraycopy(dArr4, 0, dArr5, 1, length);
                    i++;
                }
                this.design = new M5.d_2(dArr3, false);
            }
            this.model = new o_2(this.design, this.lambda);
        }
    }
}
