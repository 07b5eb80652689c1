/*
 * Adapts the commonmark renderer interface to table nodes: getNodeTypes registers the five GFM
 * table node classes, and render routes each node to the matching abstract visit method for a
 * subclass to implement.
 */
package markdown.table;

import java.util.Arrays;
import java.util.HashSet;

import org.commonmark.node.Node;
import org.commonmark.ext.gfm.tables.TableBlock;
import org.commonmark.ext.gfm.tables.TableBody;
import org.commonmark.ext.gfm.tables.TableCell;
import org.commonmark.ext.gfm.tables.TableHead;
import org.commonmark.ext.gfm.tables.TableRow;
import org.commonmark.renderer.NodeRenderer;

public abstract class NodeVisitor implements NodeRenderer {

    @Override
    public final void render(Node node) {
        // Children are not visited here, so each visit method decides whether to descend.
        if (node instanceof TableBlock) {
            visitTable((TableBlock) node);
        } else if (node instanceof TableHead) {
            visitHeader((TableHead) node);
        } else if (node instanceof TableBody) {
            visitBody((TableBody) node);
        } else if (node instanceof TableRow) {
            visitRow((TableRow) node);
        } else if (node instanceof TableCell) {
            visitCell((TableCell) node);
        }
    }

    /**
     * TableBlock here is the imported node class, since a single-type import takes precedence over
     * the same-named parser in this package.
     */
    @Override
    public final HashSet getNodeTypes() {
        return new HashSet<>(Arrays.asList(TableBlock.class
                , TableHead.class
                , TableBody.class
                , TableRow.class
                , TableCell.class));
    }

    public abstract void visitTable(TableBlock block);

    public abstract void visitHeader(TableHead block);

    public abstract void visitBody(TableBody block);

    public abstract void visitRow(TableRow block);

    public abstract void visitCell(TableCell cell);

}
