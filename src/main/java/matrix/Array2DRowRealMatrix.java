package matrix;

import java.io.Serializable;

import org.apache.commons.math3.exception.DimensionMismatchException;
import org.apache.commons.math3.exception.NoDataException;
import org.apache.commons.math3.exception.NullArgumentException;
import org.apache.commons.math3.exception.util.LocalizedFormats;
import org.apache.commons.math3.util.MathUtils;

/**
 * Implementation of {@code RealMatrix} using a {@code double[][]}
 * array to store entries.
 */
public final class Array2DRowRealMatrix extends AbstractRealMatrix implements Serializable {

    /**
     * Entries of the matrix.
     */
    public double[][] data;

    /**
     * Leaves data null. Both counts then report 0, and copyFromArray allocates on its first call.
     */
    public Array2DRowRealMatrix() {
    }

    /**
     * Create a new Array2DRowRealMatrix from a copy of the input array.
     * <p>
     * This constructor has the same effect as calling
     * {@link #Array2DRowRealMatrix(double[][], boolean)} with {@code true}.
     *
     * @param d Data for the new matrix.
     * @throws DimensionMismatchException if {@code d} is not rectangular
     * (not all rows have the same length).
     * @throws NoDataException if {@code d} is empty.
     */
    public Array2DRowRealMatrix(double[][] d) {
        // data is still null here, so copyFromArray takes its allocating branch.
        copyFromArray(d);
    }

    /**
     * Create a new Array2DRowRealMatrix using the input array as the underlying
     * data array.</p>
     * <p>
     * If an array is built specially in order to be embedded in a
     * Array2DRowRealMatrix and not used directly, the {@code copyArray} may be
     * set to {@code false}. This will prevent the copying and improve
     * performance as no new array will be built and no data will be copied.</p>
     *
      * @param d Data for the new matrix.
     * @param copyArray if {@code true}, then the input arrays will be copied.
     *                  Otherwise, the references to the passed array will be used.
     * @throws DimensionMismatchException if {@code d} is not rectangular
     * (not all rows have the same length).
     * @throws NoDataException if {@code d} is empty.
     * @throws NullArgumentException if {@code copyArray} is {@code false} and
     * {@code d} is {@code null}.
     */
    public Array2DRowRealMatrix(final double[][] d,
                                final boolean copyArray) {
        // Without copying, the matrix shares d, so later changes to d show in the matrix and the
        // reverse.
        if (copyArray) {
            copyFromArray(d);
        } else {
            if (d == null) {
                throw new NullArgumentException();
            }
            final int rows = d.length;
            if (rows == 0) {
                throw new NoDataException(LocalizedFormats.AT_LEAST_ONE_ROW);
            }
            // Rows 1 onward are compared with row 0's length. A null row throws
            // NullPointerException.
            final int columns = d[0].length;
            if (columns == 0) {
                throw new NoDataException(LocalizedFormats.AT_LEAST_ONE_COLUMN);
            }
            for (int row = 1; row < rows; row++) {
                if (d[row].length != columns) {
                    throw new DimensionMismatchException(d[row].length, columns);
                }
            }
            data = d;
        }
    }

    /**
     * Creates a matrix with the supplied dimensions.
     *
     * @param rowDimension  number of rows in the new matrix
     * @param columnDimension  number of columns in the new matrix
     */
    public Array2DRowRealMatrix(int rowDimension, int columnDimension) {
        super(rowDimension, columnDimension);
        // The super constructor rejects sizes below 1 before the array is allocated.
        data = new double[rowDimension][columnDimension];
    }

    /**
     * Creates a single-column matrix from the input vector.
     *
     * @param v the input vector
     */
    public Array2DRowRealMatrix(double[] v) {
        // Each element becomes one row, so {1, 2} gives a 2×1 matrix.
        final int nRows = v.length;
        data = new double[nRows][1];
        for (int row = 0; row < nRows; ++row) {
            data[row][0] = v[row];
        }
    }

    /** {@inheritDoc} */
    @Override
    public final RealMatrix createMatrix(final int rowDimension,
                                         final int columnDimension) {
        return new Array2DRowRealMatrix(rowDimension, columnDimension);
    }

    /** {@inheritDoc} */
    @Override
    public final int getColumnCount() {
        // Takes the column count from row 0 alone. This relies on the constructors having rejected
        // ragged rows.
        return data == null || data[0] == null ? 0 : data[0].length;
    }

    /** {@inheritDoc} */
    @Override
    public final int getRowCount() {
        return data == null ? 0 : data.length;
    }

    /** {@inheritDoc} */
    @Override
    public final double getEntry(final int row,
                                 final int column) {
        // Indices are checked through MatrixUtils before the array is read, so an out-of-range
        // index fails there rather than in the array access.
        MatrixUtils.checkRowIndex(this, row);
        MatrixUtils.checkColumnIndex(this, column);
        return data[row][column];
    }

    /** {@inheritDoc} */
    @Override
    public final void setEntry(final int row,
                               final int column,
                               final double value) {
        MatrixUtils.checkRowIndex(this, row);
        MatrixUtils.checkColumnIndex(this, column);
        data[row][column] = value;
    }

    /** {@inheritDoc} */
    @Override
    public final double[][] getData() {
        final int nRows = getRowCount();
        final int nCols = getColumnCount();
        final double[][] dataCopy = new double[nRows][nCols];
        for (int i = 0; i < nRows; ++i) {
            // Each row is copied, so changes to the returned array never reach data.
            System.arraycopy(data[i], 0, dataCopy[i], 0, data[i].length);
        }
        return dataCopy;
    }

    /**
     * {@inheritDoc}
     * <p>This implementation reads the entries directly from the backing rows.</p>
     */
    @Override
    public final void walkSubMatrixEntries(final ArrayFillVisitor visitor,
                                           final int endRow,
                                           final int startColumn,
                                           final int endColumn) {

        MatrixUtils.checkSubMatrixIndex(
                this,
                endRow,
                startColumn, endColumn);

        getRowCount();
        getColumnCount();
        visitor.beginAt(startColumn);
        for (int row = 0; row <= endRow; ++row) {
            // Fetching the row array once avoids the per-entry index checks that getEntry would
            // repeat.
            final double[] dataRow = data[row];
            for (int col = startColumn; col <= endColumn; ++col) {
                visitor.setEntry(row, col, dataRow[col]);
            }
        }
    }

    @Override
    public final void walkInOrderEntries(final ForwardingVisitor visitor) {
        final int nRows = getRowCount();
        final int nCols = getColumnCount();
        for (int row = 0; row < nRows; ++row) {
            // Same direct row access as the sub-matrix walk, with no per-entry index checks.
            final double[] dataRow = data[row];
            for (int col = 0; col < nCols; ++col) {
                visitor.visit(row, col, dataRow[col]);
            }
        }
    }

    /**
     * Populates this matrix with the entries of the provided data matrix.
     *
     * @param dataMatrix
     * a rectangular array of {@code double} data.
     * @throws DimensionMismatchException
     * if {@code dataMatrix} is not rectangular.
     * @throws NoDataException
     * if {@code dataMatrix} is empty.
     */
    public final void copyFromArray(final double[][] dataMatrix) {
        // With no storage yet, a fresh array sized to the input is allocated and the input is
        // copied into it.
        if (data == null) {
            // Properly check input array
            MathUtils.checkNotNull(dataMatrix);
            final int rows = dataMatrix.length;
            if (rows == 0) {
                throw new NoDataException(LocalizedFormats.AT_LEAST_ONE_ROW);
            }
            final int columns = dataMatrix[0].length;
            if (columns == 0) {
                throw new NoDataException(LocalizedFormats.AT_LEAST_ONE_COLUMN);
            }
            data = new double[rows][columns];
            for (int i = 0; i < data.length; ++i) {
                final double[] dataI = data[i];
                final double[] dataMatrixI = dataMatrix[i];
                // Each row length is checked as that row is copied. A mismatch throws
                // DimensionMismatchException.
                if (dataMatrixI.length != columns) {
                    throw new DimensionMismatchException(dataMatrixI.length,
                                                                columns);
                }
                System.arraycopy(dataMatrixI, 0, dataI, 0, columns);
            }
        } else {
            // Set entries with data values
            MathUtils.checkNotNull(dataMatrix);
            // With existing storage, entries are overwritten in place from the top-left corner.
            // Cells outside the input keep their old values, and the input may be smaller than the
            // matrix but not larger.
            final int nRows = dataMatrix.length;
            if (nRows == 0) {
                throw new NoDataException(LocalizedFormats.AT_LEAST_ONE_ROW);
            }
            final int nCols = dataMatrix[0].length;
            if (nCols == 0) {
                throw new NoDataException(LocalizedFormats.AT_LEAST_ONE_COLUMN);
            }
            for (int r = 1; r < nRows; ++r) {
                if (dataMatrix[r].length != nCols) {
                    throw new DimensionMismatchException(nCols,
                                                                dataMatrix[r].length);
                }
            }
            // Checking the corner indices first rejects an oversized input before any entry is
            // written.
            MatrixUtils.checkRowIndex(this, 0);
            MatrixUtils.checkColumnIndex(this, 0);
            MatrixUtils.checkRowIndex(this, nRows - 1);
            MatrixUtils.checkColumnIndex(this, nCols - 1);
            for (int row = 0; row < nRows; row++) {
                for (int col = 0; col < nCols; col++) {
                    // setEntry repeats the index checks for every entry.
                    setEntry(row, col, dataMatrix[row][col]);
                }
            }
        }
    }
}
