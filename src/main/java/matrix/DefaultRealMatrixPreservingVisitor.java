package matrix;

/**
 * Base class of the visitors of this package (ArrayFillVisitor, ForwardingVisitor), as in
 * commons-math. The subclasses declare their own visiting methods.
 */
public class DefaultRealMatrixPreservingVisitor {
}
