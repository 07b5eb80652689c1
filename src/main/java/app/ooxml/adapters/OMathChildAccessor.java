/*
 * Wraps a CTOMathImpl as a Function from an Integer index to a child element, with the kind
 * choosing the child list and whether to read an existing child or insert a new one.
 */
package app.ooxml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class OMathChildAccessor implements Function {
    // Selects which element accessor apply() invokes.
    public final int kind;
    public final CTOMathImpl target;
    
    public OMathChildAccessor(final CTOMathImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final Object apply(final Object t) {
        final int v = (Integer) t;
        switch (this.kind) {
            // Kinds 0 and 1 only insert; this class offers no read for D or CustomXmlDelRangeStart
            // children.
            case 0:
                return this.target.insertNewD(v);
            case 1:
                return this.target.insertNewCustomXmlDelRangeStart(v);
            case 2:
                return this.target.getSSubArray(v);
            case 3:
                return this.target.insertNewSSub(v);
            case 4:
                return this.target.getMoveToRangeEndArray(v);
            case 5:
                return this.target.insertNewMoveToRangeEnd(v);
            case 6:
                return this.target.getFuncArray(v);
            case 7:
                return this.target.insertNewFunc(v);
            case 8:
                return this.target.getPermEndArray(v);
            // Any kind besides 0 to 8 inserts a new PermEnd child.
            default:
                return this.target.insertNewPermEnd(v);
        }
    }
}
