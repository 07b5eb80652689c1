/*
 * Immutable pair of color ints named covered and uncovered, with value semantics. Two instances
 * are equal exactly when both ints match, and the hash and string forms are built from the same
 * two fields.
 */
package app.audio.ui;


public final class DotColors {
    public final int covered;
    public final int uncovered;

    public DotColors(int covered, int uncovered) {
        this.covered = covered;
        this.uncovered = uncovered;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DotColors)) {
            return false;
        }
        DotColors dotColors = (DotColors) obj;
        if (this.covered != dotColors.covered) {
            return false;
        }
        return this.uncovered == dotColors.uncovered;
    }

    @Override
    public final int hashCode() {
        // The fields are combined with the usual multiplier 31. For example, covered 1 and
        // uncovered 2 give 1*31+2 = 33.
        return (Integer.hashCode(this.covered) * 31) + Integer.hashCode(this.uncovered);
    }

    @Override
    public final String toString() {
        return new StringBuilder("DotColors(covered=").append(this.covered).append(", uncovered=").append(this.uncovered).append(")").toString();
    }
}
