/*
 * Wraps a CTOMathParaImpl as a Function from an Integer index to an OMath child; kind 0 reads the
 * existing child at that index.
 */
package app.ooxml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathParaImpl;

public final class OMathParaAccessor implements Function {
    // Selects which element accessor apply() invokes.
    public final int kind;
    public final CTOMathParaImpl target;
    
    public OMathParaAccessor(final CTOMathParaImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final Object apply(final Object t) {
        final int v = (Integer) t;
        switch (this.kind) {
            case 0:
                return this.target.getOMathArray(v);
            // All other kinds insert a new OMath child there and return it.
            default:
                return this.target.insertNewOMath(v);
        }
    }
}
