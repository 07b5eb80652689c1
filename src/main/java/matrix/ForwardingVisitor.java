package matrix;

/**
 * Visitor that writes each visited entry, transposed, into a target matrix.
 */
public final class ForwardingVisitor extends DefaultRealMatrixPreservingVisitor {

    /**
     * The matrix receiving the transposed entries.
     */
    public final RealMatrix target;

    public ForwardingVisitor(AbstractRealMatrix source, RealMatrix target) {
        this.target = target;
    }

    public final void visit(int row, int column, double value) {
        // Swapping row and column makes target the transpose, so target must be columns × rows of
        // the source.
        target.setEntry(column, row, value);
    }
}
