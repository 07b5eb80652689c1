/*
 * Reduces x by n times pi/2, keeping the remainder, the rounding error of that remainder, and n as
 * the quadrant.
 */
package math.numeric;

public final class TrigReduction {

    public final double reduced, reducedError;

    public final int quadrant;

    public TrigReduction(double x) {
        final int quad=  (int) (x * (2 / Math.PI));

        int n= quad;
        double t;
        double zb;

        // Subtract n * pi/2 in three parts, stepping n down until the result is positive
        while (true) {
            final double dn= -n;

            final double termA= 1.570796251296997 * dn;
            final double ya= x + termA;

            final double termB= 7.549789948768648e-08 * dn;
            final double yb= termB + ya;

            final double termC= dn * 6.123233995736766e-17;
            t= termC + yb;

            // Sums the rounding lost in each of the three additions.
            zb= -(ya - x - termA) + -(yb - ya - termB) + -(t - yb - termC);

            // The remainder must be strictly positive; x = 0 gives t = 0 at n = 0, so n steps to
            // -1 and t becomes about pi/2.
            if (t > 0.0) {
                break;
            }
            --n;
        }

        quadrant= n;
        reduced = t;
        reducedError         = zb;
    }

}
