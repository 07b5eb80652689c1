package markdown.table;

import java.util.ArrayList;
import java.util.List;

import block.BlockParser;
import block.BlockParserState;
import block.BlockStartParser;
import parser.BlockStartResult;
import parser.LineParserState;
import parser.ParserContext;
import tables.TableAlignment;

/**
 * Starts a table when the current line is a delimiter row directly under exactly one buffered
 * paragraph line containing '|'.
 */
public final class TableBlockStart extends BlockStartParser {

    @Override
    public final BlockStartResult tryStart(BlockParserState state, ParserContext context) {
        LineParserState lps = (LineParserState) state;
        CharSequence line = lps.line;
        StringBuilder lines = context.getBuilder();
        // A newline means the paragraph already spans several lines, and a multi-line paragraph
        // cannot become a header.
        if (lines == null
                || !lines.toString().contains("|")
                || lines.toString().contains("\n")) {
            return null;
        }

        final CharSequence rowAfterSeparator = line.subSequence(lps.index, line.length());
        final List<TableAlignment> alignments;
        {
            // paddingCells counts the pipes since the last marker. It is reset after each marker,
            // so a marker is accepted only first or right after a pipe.
            int paddingCells = 0;
            boolean hasLeadingPipe = false;
            alignments = new ArrayList<>();
            int cursor = 0;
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

                                // ":--:" gives CENTER, ":--" LEFT, "--:" RIGHT, and "---" null,
                                // meaning no alignment.
                                alignments.add(alignLeft && alignRight
                                        ? TableAlignment.CENTER : (alignLeft
                                        ? TableAlignment.LEFT : (alignRight
                                        ? TableAlignment.RIGHT : null)));
                                paddingCells = 0;
                                continue;
                            }
                            // Exits the switch, not the loop, and falls through to clearing the
                            // list.
                            break;
                        case '|':
                            cursor++;
                            paddingCells++;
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
                    // Reaching the end succeeds only if a pipe was seen. "---" alone is treated as
                    // a rule, not a table.
                    if (hasLeadingPipe) {
                        break;
                    }
                    // 整行没有 `|` 符号，不是表格行
                }

                // Any rejected character empties the list, which makes the method return null.
                alignments.clear();
                break;
            }
        }

        if (!alignments.isEmpty()) {
            // 表头列数不能多于对齐标记数
            final List<String> headers = TableBlock.splitRow(lines);
            // There must be at least as many markers as header cells. "|a|b|" over "|---|" is
            // rejected, while extra markers are allowed.
            if (alignments.size() >= headers.size()) {
                BlockStartResult result = new BlockStartResult(new BlockParser[]{new TableBlock(alignments, headers)});
                result.newIndex = lps.index;
                // Replaces the active paragraph parser, so the buffered line becomes the header
                // instead of paragraph text.
                result.replaceActiveBlockParser = true;
                return result;
            }
        }

        return null;
    }

}
