package matrix;

/**
 * Base class of AbstractRealMatrix, as commons-math's RealLinearOperator is the base of its
 * AbstractRealMatrix. It declares nothing that this package uses.
 */
public abstract class RealLinearOperator {
}
