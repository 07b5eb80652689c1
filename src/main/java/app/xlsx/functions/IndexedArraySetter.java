/*
 * Lets callers replace an element of a repeated child array on any of thirty spreadsheet XML bean
 * types through a single BiConsumer, without naming the concrete bean type. The target is kept as
 * the common XmlComplexContentImpl base, and the index, fixed at construction, decides which
 * concrete type it is cast to and which array setter runs. Nothing checks at construction that
 * target and index agree; a mismatch only shows up as a ClassCastException when accept runs. Each
 * call takes the position as an Integer and the replacement element as the schema type that array
 * holds.
 */
package app.xlsx.functions;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBreak;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCfvo;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalDefinedName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalReference;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalRow;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalSheetData;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalSheetName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFill;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFont;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTIgnoredError;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTItem;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTMergeCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTNumFmt;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTOleObject;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPageField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPivotCache;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPivotField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTProtectedRange;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRgbColor;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRow;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRst;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSelection;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSheet;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSheetView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSingleXmlCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSortCondition;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalReferencesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFillsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTHyperlinksImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIconSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIgnoredErrorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIndexedColorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTItemsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMergeCellsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTNumFmtsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTOleObjectsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageBreakImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCachesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSingleXmlCellsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSortStateImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSstImpl;

// Sets one element of an array on the wrapped XML bean; index selects which bean type and array.
public final class IndexedArraySetter implements BiConsumer<Object, Object> {
    /**
     * Held as the shared supertype so one class can serve every bean below; its real type must
     * match the branch the index selects.
     */
    public final XmlComplexContentImpl target;
    /**
     * Valid values are 0 to 28, and any other value selects the CTSstImpl branch, so each instance
     * always writes the same array.
     */
    public final int index;

    /**
     * Stores the pair without validating it: pairing a CTFillsImpl with index 7, for example,
     * constructs fine but fails on the first accept, because case 7 casts to CTFontsImpl.
     */
    public IndexedArraySetter(final XmlComplexContentImpl target, final int index) {
        this.index = index;
        this.target = target;
    }

    /**
     * The target cast, the (int) unboxing of position and the value cast are all evaluated before
     * the setter is invoked, so a wrong type or a null position throws without touching the bean.
     */
    @Override
    public final void accept(final Object position, final Object value) {
        // Cases follow the alphabetical order of the concrete bean class names, from
        // CTExternalDefinedNamesImpl at 0 to CTSstImpl at the end, which makes an index easy to
        // find from the type.
        switch (index) {
            // Indices 0 to 5 cover the external-link beans; for example, 3 writes a CTExternalRow
            // into an external sheet-data bean.
            case 0 -> ((CTExternalDefinedNamesImpl) target).setDefinedNameArray((int) position, (CTExternalDefinedName) value);
            case 1 -> ((CTExternalReferencesImpl) target).setExternalReferenceArray((int) position, (CTExternalReference) value);
            case 2 -> ((CTExternalRowImpl) target).setCellArray((int) position, (CTExternalCell) value);
            case 3 -> ((CTExternalSheetDataImpl) target).setRowArray((int) position, (CTExternalRow) value);
            case 4 -> ((CTExternalSheetDataSetImpl) target).setSheetDataArray((int) position, (CTExternalSheetData) value);
            case 5 -> ((CTExternalSheetNamesImpl) target).setSheetNameArray((int) position, (CTExternalSheetName) value);
            case 6 -> ((CTFillsImpl) target).setFillArray((int) position, (CTFill) value);
            case 7 -> ((CTFontsImpl) target).setFontArray((int) position, (CTFont) value);
            case 8 -> ((CTHyperlinksImpl) target).setHyperlinkArray((int) position, (CTHyperlink) value);
            case 9 -> ((CTIconSetImpl) target).setCfvoArray((int) position, (CTCfvo) value);
            case 10 -> ((CTIgnoredErrorsImpl) target).setIgnoredErrorArray((int) position, (CTIgnoredError) value);
            case 11 -> ((CTIndexedColorsImpl) target).setRgbColorArray((int) position, (CTRgbColor) value);
            case 12 -> ((CTItemsImpl) target).setItemArray((int) position, (CTItem) value);
            case 13 -> ((CTMergeCellsImpl) target).setMergeCellArray((int) position, (CTMergeCell) value);
            case 14 -> ((CTNumFmtsImpl) target).setNumFmtArray((int) position, (CTNumFmt) value);
            case 15 -> ((CTOleObjectsImpl) target).setOleObjectArray((int) position, (CTOleObject) value);
            // Several arrays use short element names: 16 writes brk, 22 writes c into a row, and
            // the default writes si, so find a case by bean type rather than by element name.
            case 16 -> ((CTPageBreakImpl) target).setBrkArray((int) position, (CTBreak) value);
            case 17 -> ((CTPageFieldsImpl) target).setPageFieldArray((int) position, (CTPageField) value);
            case 18 -> ((CTPivotCachesImpl) target).setPivotCacheArray((int) position, (CTPivotCache) value);
            case 19 -> ((CTPivotFieldsImpl) target).setPivotFieldArray((int) position, (CTPivotField) value);
            case 20 -> ((CTProtectedRangesImpl) target).setProtectedRangeArray((int) position, (CTProtectedRange) value);
            // 21 writes CTField elements into a row-fields bean, distinct from 22, which writes
            // CTCell elements into a row.
            case 21 -> ((CTRowFieldsImpl) target).setFieldArray((int) position, (CTField) value);
            case 22 -> ((CTRowImpl) target).setCArray((int) position, (CTCell) value);
            // 23 is the worksheet sheet-data bean, whose rows are CTRow; 3 is the external
            // counterpart taking CTExternalRow, so the two indices cannot be swapped.
            case 23 -> ((CTSheetDataImpl) target).setRowArray((int) position, (CTRow) value);
            // 24 writes a selection inside a single sheet view, while 25 writes whole sheet views
            // into the sheet-views container.
            case 24 -> ((CTSheetViewImpl) target).setSelectionArray((int) position, (CTSelection) value);
            case 25 -> ((CTSheetViewsImpl) target).setSheetViewArray((int) position, (CTSheetView) value);
            case 26 -> ((CTSheetsImpl) target).setSheetArray((int) position, (CTSheet) value);
            case 27 -> ((CTSingleXmlCellsImpl) target).setSingleXmlCellArray((int) position, (CTSingleXmlCell) value);
            case 28 -> ((CTSortStateImpl) target).setSortConditionArray((int) position, (CTSortCondition) value);
            // Reached by 29 and by any other unlisted index, negative ones included, so an
            // out-of-range index ends in a CTSstImpl cast rather than in a distinct error.
            default -> ((CTSstImpl) target).setSiArray((int) position, (CTRst) value);
        }
    }
}
