/*
 * Detects a table at its delimiter row: the preceding paragraph must be a single line with a pipe,
 * which becomes the header. The row is scanned for alignment markers; if it is valid and yields at
 * least as many markers as header cells, a table parser replaces the paragraph and starts at the
 * current index, otherwise null leaves the line to other parsers.
 */
package markdown.table;

import java.util.ArrayList;
import java.util.List;

import org.commonmark.parser.block.BlockParser;
import org.commonmark.parser.block.ParserState;
import org.commonmark.parser.block.AbstractBlockParserFactory;
import org.commonmark.parser.block.BlockStart;
import org.commonmark.parser.block.MatchedBlockParser;
import org.commonmark.ext.gfm.tables.TableCell.Alignment;

public final class TableBlockStart extends AbstractBlockParserFactory {

    @Override
    public final BlockStart tryStart(ParserState state, MatchedBlockParser context) {
        ParserState lps = state;
        CharSequence line = lps.getLine().getContent();
        // Multi-line paragraphs are rejected, so only a one-line paragraph can serve as the
        // header.
        StringBuilder lines = new StringBuilder(context.getParagraphLines().getContent());
        if (lines == null
                || !lines.toString().contains("|")
                || lines.toString().contains("\n")) {
            return null;
        }

        final CharSequence rowAfterSeparator = line.subSequence(lps.getIndex(), line.length());
        final List<Alignment> alignments;
        {
            int paddingCells = 0;
            boolean hasLeadingPipe = false;
            alignments = new ArrayList<>();
            int cursor = 0;
            // Any break out of the switch falls through to clearing the list and leaving the loop,
            // rejecting the row; only continue, or reaching the end after a pipe, keeps it.
            while (true) {
                if (cursor < rowAfterSeparator.length()) {
                    char ch = rowAfterSeparator.charAt(cursor);
                    switch (ch) {
                        case ' ':
                        case '\t':
                            cursor++;
                            continue;
                        case '-':
                        case ':':
                            // 两个对齐标记之间必须有 `|` 分隔
                            if (paddingCells > 0 || alignments.isEmpty()) {
                                boolean alignLeft = false;
                                boolean alignRight = false;
                                if (ch == ':') {
                                    alignLeft = true;
                                    cursor++;
                                }
                                boolean separator = false;
                                while (cursor < rowAfterSeparator.length()
                                        && rowAfterSeparator.charAt(cursor) == '-') {
                                    separator = true;
                                    cursor++;
                                }
                                if (!separator) {
                                    // 只有 `:` 没有 `-`，不是分隔行
                                    break;
                                }
                                if (cursor < rowAfterSeparator.length()
                                        && rowAfterSeparator.charAt(cursor) == ':') {
                                    alignRight = true;
                                    cursor++;
                                }

                                // Colons pick the alignment: :-- is LEFT, --: RIGHT, :--: CENTER
                                // and plain --- null.
                                alignments.add(alignLeft && alignRight
                                        ? Alignment.CENTER : (alignLeft
                                        ? Alignment.LEFT : (alignRight
                                        ? Alignment.RIGHT : null)));
                                paddingCells = 0;
                                continue;
                            }
                            break;
                        case '|':
                            cursor++;
                            paddingCells++;
                            // A second pipe with no marker since the last one means an empty
                            // column, which rejects the row.
                            if (paddingCells > 1) {
                                // `||`
                                break;
                            }
                            // 首尾的 `|` 符号，不算列分隔符
                            hasLeadingPipe = true;
                            continue;
                        default:
                            break;
                    }
                } else {
                    // Example: |:--|--:| yields LEFT then RIGHT; a row of dashes with no pipe at
                    // all ends here with hasLeadingPipe false and is rejected.
                    if (hasLeadingPipe) {
                        break;
                    }
                    // 整行没有 `|` 符号，不是表格行
                }

                alignments.clear();
                break;
            }
        }

        if (!alignments.isEmpty()) {
            // 表头列数不能多于对齐标记数
            final List<String> headers = TableBlock.splitRow(lines);
            // Header a|b|c over |---|---| gives three header cells but two markers, so no table
            // starts.
            if (alignments.size() >= headers.size()) {
                BlockStart result = BlockStart.of(new BlockParser[]{new TableBlock(alignments, headers)});
                result.atIndex(lps.getIndex());
                // Replacing the active parser turns the one-line paragraph into the table's header
                // instead of leaving it as text.
                result.replaceActiveBlockParser();
                return result;
            }
        }

        return null;
    }

}
