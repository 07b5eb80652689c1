/*
 * Bounds checks that throw commons-math exceptions before a RealMatrix is read;
 * checkSubMatrixIndex checks the row and column ranges first and the column order last.
 */
package matrix;

import org.apache.commons.math3.exception.NumberIsTooSmallException;
import org.apache.commons.math3.exception.OutOfRangeException;
import org.apache.commons.math3.exception.util.LocalizedFormats;

/**
 * Index checks of commons-math's MatrixUtils for this package's RealMatrix. Sub-matrices always
 * start at row 0, so checkSubMatrixIndex takes no start row.
 */
public final class MatrixUtils {

    private MatrixUtils() {
    }

    public static void checkRowIndex(RealMatrix m, int row) {
        // Valid rows run from 0 to count-1; a matrix with no rows rejects every index and reports
        // the range 0 to -1.
        if (row < 0 || row >= m.getRowCount()) {
            throw new OutOfRangeException(LocalizedFormats.ROW_INDEX, row, 0, m.getRowCount() - 1);
        }
    }

    public static void checkColumnIndex(RealMatrix m, int column) {
        if (column < 0 || column >= m.getColumnCount()) {
            throw new OutOfRangeException(LocalizedFormats.COLUMN_INDEX, column, 0, m.getColumnCount() - 1);
        }
    }

    /**
     * Example: on a 3 x 4 matrix, endRow 2 with columns 1 to 3 passes, while columns 3 to 1 pass
     * the range checks and then fail the order check.
     */
    public static void checkSubMatrixIndex(RealMatrix m, int endRow, int startColumn, int endColumn) {
        checkRowIndex(m, 0);
        checkRowIndex(m, endRow);
        checkColumnIndex(m, startColumn);
        checkColumnIndex(m, endColumn);
        if (endColumn < startColumn) {
            throw new NumberIsTooSmallException(LocalizedFormats.INITIAL_COLUMN_AFTER_FINAL_COLUMN, endColumn, startColumn, false);
        }
    }
}
