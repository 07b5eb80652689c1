/*
 * Parses one pipe table into commonmark nodes: the start factory supplies header texts and column
 * alignments, tryContinue keeps the block open while lines contain a pipe, addLine stores the body
 * lines, and parseInlines builds a head row and, if any body row exists, a body, parsing each
 * cell's trimmed text as inline content.
 */
package markdown.table;

import java.util.ArrayList;
import java.util.List;

import org.commonmark.parser.block.AbstractBlockParser;
import org.commonmark.parser.block.BlockContinue;
import org.commonmark.parser.block.ParserState;
import org.commonmark.node.Block;
import org.commonmark.node.Node;
import org.commonmark.parser.InlineParser;
import org.commonmark.parser.SourceLine;
import org.commonmark.parser.SourceLines;
import org.commonmark.ext.gfm.tables.TableCell.Alignment;
import org.commonmark.ext.gfm.tables.TableBody;
import org.commonmark.ext.gfm.tables.TableCell;
import org.commonmark.ext.gfm.tables.TableHead;
import org.commonmark.ext.gfm.tables.TableRow;

/**
 * Header cells and alignments are fixed at start. Body lines are kept raw and split only in
 * parseInlines.
 */
public final class TableBlock extends AbstractBlockParser {

    public final List<Alignment> alignments;
    public final List<String> headers;
    public final org.commonmark.ext.gfm.tables.TableBlock rootBlock;
    public final ArrayList<CharSequence> rows;
    public boolean firstLine;

    TableBlock(List<Alignment> alignments, List<String> headers) {
        this.rootBlock = new org.commonmark.ext.gfm.tables.TableBlock();
        this.rows = new ArrayList<>();
        this.firstLine = true;
        this.alignments = alignments;
        this.headers = headers;
    }

    /**
     * 将表格行字符串按 `|` 分隔符分割为列字符串，开头的 `|` 会被去掉。
     * 特殊的，如果分割符 `|` 前有 `\`，则表示这是一个普通的字符。
     */
    public static ArrayList<String> splitRow(CharSequence row) {
        // Example: " | a | b\|c | " trims and loses its leading pipe, then splits into " a " and "
        // b|c "; the trailing pipe adds nothing, though an empty cell between two pipes is kept.
        String fullRow = row.toString().trim();
        if (fullRow.startsWith("|")) {
            fullRow = fullRow.substring(1);
        }
        ArrayList<String> cells = new ArrayList<>();
        StringBuilder buff = new StringBuilder();
        for (int i = 0; i < fullRow.length(); i++) {
            char ch = fullRow.charAt(i);
            switch (ch) {
                case '\\': {
                    if (i + 1 < fullRow.length() && fullRow.charAt(i + 1) == '|') {
                        buff.append('|');
                        i++;
                    } else {
                        buff.append(ch);
                    }
                    break;
                }
                case '|': {
                    cells.add(buff.toString());
                    buff.setLength(0);
                    break;
                }
                default:
                    buff.append(ch);
            }
        }

        if (buff.length() > 0) {
            cells.add(buff.toString());
        }

        return cells;
    }

    @Override
    public final Block getBlock() {
        return rootBlock;
    }

    @Override
    public final BlockContinue tryContinue(ParserState state) {
        // Any line containing a pipe, even inside text, continues the table; returning null ends
        // the block.
        ParserState ln = state;
        CharSequence line = ln.getLine().getContent();
        // 下面有表格行的可以算到这个表格块内
        boolean isTableBody = line.toString().contains("|");
        return isTableBody
                ? BlockContinue.atIndex(ln.getIndex())
                : null;
    }

    @Override
    public final void addLine(SourceLine line) {
        // The first line added is the delimiter row at which the start factory placed the block,
        // so it is skipped.
        if (firstLine) {
            firstLine = false;
        } else {
            this.rows.add(line.getContent());
        }
    }

    @Override
    public final void parseInlines(InlineParser renderer) {
        // Column count comes from the header; body rows are padded with empty cells or cut to it,
        // so header a|b with row 1|2|3 yields cells 1 and 2, and row x yields x and an empty cell.
        final int maxColumns = headers.size();
        final Node thead = new TableHead();
        rootBlock.appendChild(thead);
        {
            TableRow tr = new TableRow();
            thead.appendChild(tr);
            for (int i = 0; i < maxColumns; i++) {
                TableCell th = createCell(headers.get(i), i, renderer);
                th.setHeader(true);
                tr.appendChild(th);
            }
        }
        // Created lazily, so a table with no body lines has only a head.
        TableBody tbody = null;
        for (CharSequence row : rows) {
            final ArrayList<String> cols = splitRow(row);
            TableRow tr = new TableRow();
            for (int i = 0; i < maxColumns; i++) {
                String cell = i < cols.size() ? cols.get(i) : "";
                tr.appendChild(createCell(cell, i, renderer));
            }
            if (tbody == null) {
                tbody = new TableBody();
                rootBlock.appendChild(tbody);
            }
            tbody.appendChild(tr);
        }
    }

    public final TableCell createCell(String content, int col, InlineParser renderer) {
        TableCell td = new TableCell();
        // Alignment is set only when one exists for the column; the start factory checks that
        // there are at least as many alignments as header cells.
        if (col < alignments.size()) {
            td.setAlignment(alignments.get(col));
        }
        String trimContent = content.trim();
        // Each cell is parsed alone with no source position, so inline markup cannot span cells.
        renderer.parse(SourceLines.of(SourceLine.of(trimContent, null)), td);
        return td;
    }

}
