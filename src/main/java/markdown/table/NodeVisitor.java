package markdown.table;

import java.util.Arrays;
import java.util.HashSet;

import node.Node;
import tables.Table;
import tables.TableBody;
import tables.TableCell;
import tables.TableHeader;
import tables.TableRow;
import visitor.Visitor;

/**
 * Routes table nodes to typed callbacks. Subclasses must implement all five.
 */
public abstract class NodeVisitor implements Visitor {

    @Override
    public final void visit(Node node) {
        // instanceof also matches subclasses. Nodes of other types are ignored silently.
        if (node instanceof Table) {
            visitTable((Table) node);
        } else if (node instanceof TableHeader) {
            visitHeader((TableHeader) node);
        } else if (node instanceof TableBody) {
            visitBody((TableBody) node);
        } else if (node instanceof TableRow) {
            visitRow((TableRow) node);
        } else if (node instanceof TableCell) {
            visitCell((TableCell) node);
        }
    }

    @Override
    public final HashSet getNodeTypes() {
        return new HashSet<>(Arrays.asList(Table.class
                , TableHeader.class
                , TableBody.class
                , TableRow.class
                , TableCell.class));
    }

    public abstract void visitTable(Table block);

    public abstract void visitHeader(TableHeader block);

    public abstract void visitBody(TableBody block);

    public abstract void visitRow(TableRow block);

    public abstract void visitCell(TableCell cell);

}
