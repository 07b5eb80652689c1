package matrix;

/**
 * A visitor that fills an array with the visited values.
 */
public final class ArrayFillVisitor extends DefaultRealMatrixPreservingVisitor {
    public int rowOffset;
    public int colOffset;
    public final double[][] data;

    public ArrayFillVisitor(AbstractRealMatrix source, double[][] data) {
        this.data = data;
    }

    /**
     * Start visiting data at (0, startColumn).
     *
     * @param startColumn  Column to start visiting data at.
     */
    public final void beginAt(int startColumn) {
        // The row offset stays 0 because sub-matrix walks always start at row 0.
        this.rowOffset = 0;
        this.colOffset = startColumn;
    }

    public final void setEntry(int row, int column, double value) {
        // Stores entries relative to the start. With startColumn 2, entry (1,3) lands in
        // data[1][1].
        data[row - rowOffset][column - colOffset] = value;
    }
}
