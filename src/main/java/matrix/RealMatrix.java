/*
 * The contract the matrix code works through: entries addressed by zero-based row and column,
 * whole-data and column arrays, and a transposed matrix.
 */
package matrix;

/**
 * The matrix type of this package: the members of commons-math's RealMatrix that
 * AbstractRealMatrix and Array2DRowRealMatrix implement, under this package's names
 * (getRowCount/getColumnCount for getRowDimension/getColumnDimension).
 */
public interface RealMatrix {

    int getRowCount();

    int getColumnCount();

    double getEntry(int row, int column);

    void setEntry(int row, int column, double value);

    double[][] getData();

    double[] getColumn(int column);

    RealMatrix transpose();
}
