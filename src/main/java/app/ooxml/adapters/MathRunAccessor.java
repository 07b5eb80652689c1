/*
 * Wraps a CTMRImpl as a Function from an Integer index to an E child; kind 0 returns the existing
 * child at that index through getEArray.
 */
package app.ooxml.adapters;

import java.util.function.Function;

public final class MathRunAccessor implements Function {
    // Selects which element accessor apply() invokes.
    public final int kind;
    public final org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMRImpl target;
    
    public MathRunAccessor(final org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMRImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final Object apply(final Object t) {
        final int v = (Integer) t;
        switch (this.kind) {
            case 0:
                return this.target.getEArray(v);
            // Every other kind inserts a new E child at the index and returns it.
            default:
                return this.target.insertNewE(v);
        }
    }
}
