package matrix;

import java.text.FieldPosition;
import java.text.NumberFormat;
import java.util.Locale;

import org.apache.commons.math3.exception.NotStrictlyPositiveException;
import org.apache.commons.math3.linear.RealMatrixFormat;
import org.apache.commons.math3.util.CompositeFormat;

/**
 * Implementation of common {@link RealMatrix} methods.
 * Subclasses need to provide implementations for the following methods:
 * <ul>
 * <li>{@link #getRowCount()}</li>
 * <li>{@link #getColumnCount()}</li>
 * <li>{@link #getEntry(int, int)}</li>
 * <li>{@link #setEntry(int, int, double)}</li>
 * <li>{@link #createMatrix(int, int)}</li>
 * </ul>
 * Subclasses that allow efficient access to underlying data may want to
 * override:
 * <ul>
 * <li>{@link #getData()}</li>
 * <li>{@link #walkInOrderEntries(ForwardingVisitor)}</li>
 * <li>{@link #walkSubMatrixEntries(ArrayFillVisitor, int, int, int)}</li>
 * </ul>
 */
public abstract class AbstractRealMatrix extends RealLinearOperator implements RealMatrix {

    /**
     * Shared US-locale format with 1 to 10 fraction digits, so toString output does not depend on
     * the device locale.
     */
    public static final RealMatrixFormat FORMAT;
    static {
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
        numberFormat.setMaximumFractionDigits(10);
        FORMAT = new RealMatrixFormat(numberFormat);
        numberFormat = FORMAT.getFormat();
        numberFormat.setMinimumFractionDigits(1);
    }

    public AbstractRealMatrix() {
    }

    /**
     * Only validates the sizes, and storage is left to subclasses. A row or column count below 1
     * throws NotStrictlyPositiveException.
     */
    public AbstractRealMatrix(int rowDimension,
                              int columnDimension) {
        if (rowDimension < 1) {
            throw new NotStrictlyPositiveException(Integer.valueOf(rowDimension));
        }
        if (columnDimension < 1) {
            throw new NotStrictlyPositiveException(Integer.valueOf(columnDimension));
        }
    }

    public abstract RealMatrix createMatrix(int rowDimension,
                                            int columnDimension);

    /**
     * {@inheritDoc}
     * <p>
     * This implementation creates a matrix with swapped dimensions and fills
     * it by visiting every entry of this matrix.
     */
    @Override
    public RealMatrix transpose() {
        int nRows = getRowCount();
        int nCols = getColumnCount();
        // The dimensions are swapped, so a 2×3 matrix yields a 3×2 result.
        RealMatrix out = createMatrix(nCols, nRows);
        ForwardingVisitor fwd = new ForwardingVisitor(this, out);
        walkInOrder(fwd);
        return out;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof RealMatrix)) {
            return false;
        }
        RealMatrix m = (RealMatrix) object;
        int nRows = getRowCount();
        int nCols = getColumnCount();
        // Matrices of different shapes are never equal, whatever their entries.
        if (m.getColumnCount() != nCols || m.getRowCount() != nRows) {
            return false;
        }
        for (int row = 0; row < nRows; ++row) {
            for (int col = 0; col < nCols; ++col) {
                // Uses exact double comparison. A NaN entry makes two distinct matrices unequal,
                // and 0.0 equals -0.0.
                if (this.getEntry(row, col) != m.getEntry(row, col)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int ret = 7;
        int nRows = getRowCount();
        int nCols = getColumnCount();
        ret = ret * 31 + nRows;
        ret = ret * 31 + nCols;

        for (int row = 0; row < nRows; ++row) {
            for (int col = 0; col < nCols; ++col) {
                // Each entry is weighted by its position, so moving a value to another cell
                // changes the hash. Integer overflow wraps silently.
                ret = ret * 31 + (11 * (row + 1) + 17 * (col + 1)) *
                        new Double(getEntry(row, col)).hashCode();
            }
        }
        return ret;
    }

    /** {@inheritDoc} */
    @Override
    public final String toString() {
        final StringBuilder res = new StringBuilder();
        final String fullClassName = getClass().getName();
        // Drops the package name, so "matrix.Array2DRowRealMatrix" becomes "Array2DRowRealMatrix".
        final String shortClassName = fullClassName.substring(fullClassName.lastIndexOf('.') + 1);
        res.append(shortClassName);
        final int rows = getRowCount();

        final StringBuffer tmp = new StringBuffer();
        // formatDouble requires a FieldPosition, but the position it records is never read.
        final FieldPosition dummy = new FieldPosition(0);
        dummy.setBeginIndex(0);
        dummy.setEndIndex(0);

        tmp.append(FORMAT.getPrefix());
        for (int i = 0; i < rows; ++i) {
            tmp.append(FORMAT.getRowPrefix());
            for (int j = 0; j < getColumnCount(); ++j) {
                if (j > 0) {
                    tmp.append(FORMAT.getColumnSeparator());
                }
                CompositeFormat.formatDouble(getEntry(i, j), FORMAT.getFormat(), tmp, dummy);
            }
            tmp.append(FORMAT.getRowSuffix());
            // Separators go only between rows, never after the last one.
            if (i < rows - 1) {
                tmp.append(FORMAT.getRowSeparator());
            }
        }
        tmp.append(FORMAT.getSuffix());

        res.append(tmp.toString());
        return res.toString();
    }

    /**
     * Get a fresh copy of the underlying data array.
     *
     * @return A copy of the underlying data array.
     */
    @Override
    public double[][] getData() {
        // Goes through getEntry so that every subclass gets a working copy. Subclasses with direct
        // storage can override it.
        final int nRows = getRowCount();
        final int nCols = getColumnCount();
        final double[][] out = new double[nRows][nCols];
        for (int row = 0; row < nRows; ++row) {
            for (int col = 0; col < nCols; ++col) {
                out[row][col] = getEntry(row, col);
            }
        }
        return out;
    }

    /**
     * Get the entries at the given column index.
     *
     * @param column column to be fetched.
     * @return the array of entries in the column.
     */
    @Override
    public double[] getColumn(int column) {
        // The index is checked before allocating, so an invalid column throws without building an
        // array.
        MatrixUtils.checkColumnIndex(this, column);

        int nRows = getRowCount();
        double[] out = new double[nRows];
        for (int i = 0; i < nRows; ++i) {
            out[i] = this.getEntry(i, column);
        }
        return out;
    }

    /**
     * Visit each matrix entry in row-major order.
     * <p>
     * Calling this method is equivalent to calling
     * {@link #walkInOrderEntries(ForwardingVisitor)}.
     *
     * @param visitor visitor used to process all matrix entries
     */
    public void walkInOrder(ForwardingVisitor visitor) {
        // Only delegates, so overriding walkInOrderEntries also changes this method.
        walkInOrderEntries(visitor);
    }

    /**
     * Visit matrix entries in row-major order.
     *
     * @param visitor the visitor to be used to process the entries of this matrix.
     */
    public void walkInOrderEntries(ForwardingVisitor visitor) {
        final int nRows = getRowCount();
        final int nCols = getColumnCount();
        for (int row = 0; row < nRows; ++row) {
            for (int col = 0; col < nCols; ++col) {
                visitor.visit(row, col, this.getEntry(row, col));
            }
        }
    }

    /**
     * Visit the entries of rows 0 to {@code endRow} within the given column
     * range, in row-major order.
     * <p>Calling this method is equivalent to calling
     * {@link #walkSubMatrixEntries(ArrayFillVisitor, int, int, int)}.</p>
     *
     * @param visitor visitor used to process the entries
     */
    public void walkSubMatrix(ArrayFillVisitor visitor,
                              final int endRow,
                              final int startColumn,
                              final int endColumn) {
        walkSubMatrixEntries(visitor, endRow, startColumn, endColumn);
    }

    /**
     * Visit the entries of rows 0 to {@code endRow} within the given column
     * range, in row-major order.
     *
     * @param visitor the visitor to be used to process the entries.
     */
    public void walkSubMatrixEntries(ArrayFillVisitor visitor,
                                     final int endRow,
                                     final int startColumn,
                                     final int endColumn) {

        // Bounds are checked before beginAt and any entry is passed, so a bad range leaves the
        // visitor untouched.
        MatrixUtils.checkSubMatrixIndex(
                this,
                endRow,
                startColumn, endColumn);

        getRowCount();
        getColumnCount();
        visitor.beginAt(startColumn);
        // Both bounds are inclusive and rows always start at 0. endRow 1 with columns 2 to 3
        // visits 2×2 entries.
        for (int row = 0; row <= endRow; ++row) {
            for (int col = startColumn; col <= endColumn; ++col) {
                visitor.setEntry(row, col, this.getEntry(row, col));
            }
        }
    }
}
