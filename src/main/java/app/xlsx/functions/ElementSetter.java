/*
 * Writes one value into a target chosen by the fixed mode, treating the target as one of many XML
 * bean types and calling that type's indexed set method. Modes 0 to 25 replace an existing element
 * of a spreadsheet, word-processing or XMLBeans schema list, at the index given as the first
 * argument, with the second argument. Mode 26 sets a request header on an HttpURLConnection, and
 * every other mode stores a formula evaluator for a workbook in a Map under the given name.
 * Because target is typed as Object, a mismatch between mode and target shows up only as a
 * ClassCastException when accept runs.
 */
package app.xlsx.functions;

import java.net.HttpURLConnection;
import java.util.Map;
import java.util.function.BiConsumer;

import org.apache.poi.ss.usermodel.Workbook;
import org.apache.xmlbeans.impl.xb.ltgfmt.FileDesc;
import org.apache.xmlbeans.impl.xb.ltgfmt.TestCase;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.Extensionconfig;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.DownloadedSchemaEntry;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemasDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.FieldDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.LocalSimpleType;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.KeybaseImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.UnionDocumentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFileRecoveryPr;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTableColumn;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTablePart;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTableStyle;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTableStyleElement;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableColumnsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTablePartsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStyleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStylesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorkbookImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTAttr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTComment;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFtnEdn;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTLsdException;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTLvl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTNumLvl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRPr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtListItem;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTString;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTStyle;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTabStop;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblGridCol;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTAbstractNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTEndnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFootnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTLatentStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtComboBoxImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtDropDownListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtEndPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSettingsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTabsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblGridBaseImpl;

public final class ElementSetter implements BiConsumer
{
    /**
     * Picks the branch in accept; it must agree with the runtime type of target, because the
     * constructor checks neither value.
     */
    public final int mode;
    /**
     * Held as Object so one class can serve every mode; each branch casts it to the type that mode
     * expects.
     */
    public final Object target;

    public ElementSetter (Object target, int mode)
    {
        this.mode = mode;
        this.target = target;
    }

    // The first argument is an index for modes 0-25 and a string key otherwise
    @Override
    public final void accept (Object first, Object second) 
    {
        // Each branch casts in order target, then value, then index, so a wrong target type fails
        // before the other arguments are examined.
        switch (mode)
        {
            // Mode 0 overwrites a column of a table's column list; TableColumnFunction reads or
            // inserts on the same CTTableColumnsImpl type, so an insert there creates the slot
            // this mode can then fill.
            case 0:
                CTTableColumnsImpl cols = (CTTableColumnsImpl) target;
                CTTableColumn tableCol = (CTTableColumn) second;
                // The index is unboxed from first here; a null index throws NullPointerException
                // only after both casts have passed.
                cols.setTableColumnArray((int) first, tableCol);
                break;
            // Mode 1 overwrites a table part reference, pairing with TablePartFunction on
            // CTTablePartsImpl.
            case 1:
                CTTablePartsImpl tableParts = (CTTablePartsImpl) target;
                CTTablePart tablePart = (CTTablePart) second;
                tableParts.setTablePartArray((int) first, tablePart);
                break;
            // Mode 2 replaces one element inside a single table style, while mode 3 replaces a
            // whole table style in the styles collection.
            case 2:
                CTTableStyleImpl tableStyle = (CTTableStyleImpl) target;
                CTTableStyleElement tableStyleElement = (CTTableStyleElement) second;
                tableStyle.setTableStyleElementArray((int) first, tableStyleElement);
                break;
            case 3:
                CTTableStylesImpl tableStyles = (CTTableStylesImpl) target; 
                CTTableStyle style = (CTTableStyle) second;
                tableStyles.setTableStyleArray((int) first, style);
                break;
            // Mode 4 replaces a file recovery properties entry of the workbook element, which this
            // API exposes as an indexed list.
            case 4:
                CTWorkbookImpl workbook = (CTWorkbookImpl) target;
                CTFileRecoveryPr recoveryPr = (CTFileRecoveryPr) second;
                workbook.setFileRecoveryPrArray((int) first, recoveryPr);
                break;
            case 5:
                CTAbstractNumImpl abstractNum = (CTAbstractNumImpl) target;
                CTLvl lvl = (CTLvl) second;
                abstractNum.setLvlArray((int) first, lvl);
                break;
            case 6:
                CTCommentsImpl comments = (CTCommentsImpl) target;
                CTComment comment = (CTComment) second;
                comments.setCommentArray((int) first, comment);
                break;
            // Modes 7 and 16 both take a CTAttr, writing to a custom XML element's or a smart
            // tag's attribute list respectively.
            case 7:
                CTCustomXmlPrImpl customXml = (CTCustomXmlPrImpl) target;
                CTAttr attr = (CTAttr) second;
                customXml.setAttrArray((int) first, attr);
                break;
            // Endnotes and footnotes share the CTFtnEdn value type, so the same value passes
            // either branch; only the mode decides which list is written.
            case 8:
                CTEndnotesImpl endnotes = (CTEndnotesImpl) target;
                CTFtnEdn endnote = (CTFtnEdn) second;
                endnotes.setEndnoteArray((int) first, endnote);
                break;
            case 9:
                CTFootnotesImpl footnotes = (CTFootnotesImpl) target;
                CTFtnEdn footnote = (CTFtnEdn) second;
                footnotes.setFootnoteArray((int) first, footnote);
                break;
            case 10:
                CTLatentStylesImpl latent = (CTLatentStylesImpl) target;
                CTLsdException lsdException = (CTLsdException) second;
                latent.setLsdExceptionArray((int) first, lsdException);
                break;
            // Mode 11 writes a CTNumLvl into the level override list of a numbering instance, not
            // into its level list; mode 5 is the one for abstract numbering levels.
            case 11:
                CTNumImpl number = (CTNumImpl) target;
                CTNumLvl numLvl = (CTNumLvl) second;
                number.setLvlOverrideArray((int) first, numLvl);
                break;
            // Modes 12 and 13 both take a CTSdtListItem; 12 writes into a combo box and 13 into a
            // drop-down list.
            case 12:
                CTSdtComboBoxImpl combo = (CTSdtComboBoxImpl) target;
                CTSdtListItem listItem = (CTSdtListItem) second;
                combo.setListItemArray((int) first, listItem);
                break;
            case 13:
                CTSdtDropDownListImpl dropdown = (CTSdtDropDownListImpl) target;
                CTSdtListItem listItem_ = (CTSdtListItem) second;
                dropdown.setListItemArray((int) first, listItem_);
                break;
            case 14:
                CTSdtEndPrImpl endPr = (CTSdtEndPrImpl) target;
                CTRPr rPr = (CTRPr) second;
                endPr.setRPrArray((int) first, rPr);
                break;
            // Mode 15 writes an attached schema entry of the settings as a CTString wrapper, not a
            // raw String.
            case 15:
                CTSettingsImpl settings = (CTSettingsImpl) target;
                CTString string = (CTString) second;
                settings.setAttachedSchemaArray((int) first, string);
                break;
            case 16:
                CTSmartTagPrImpl smartTagPr = (CTSmartTagPrImpl) target;
                CTAttr attr_ = (CTAttr) second;
                smartTagPr.setAttrArray((int) first, attr_);
                break;
            case 17:
                CTStylesImpl styles = (CTStylesImpl) target;
                CTStyle style_ = (CTStyle) second;
                styles.setStyleArray((int) first, style_);
                break;
            // Mode 18 writes a CTTabStop into a tab list; mode 19 writes a grid column into a
            // table grid.
            case 18:
                CTTabsImpl tabs = (CTTabsImpl) target;
                CTTabStop tabStop = (CTTabStop) second;
                tabs.setTabArray((int) first, tabStop);
                break;
            case 19:
                CTTblGridBaseImpl tblGrid = (CTTblGridBaseImpl) target;
                CTTblGridCol gridCol = (CTTblGridCol) second;
                tblGrid.setGridColArray((int) first, gridCol);
                break;
            // Modes 20 to 25 target nested implementation classes from XMLBeans' own schema
            // packages rather than document parts; the value types are their public interfaces.
            case 20:
                TestCaseImpl.FilesImpl filesImpl = (TestCaseImpl.FilesImpl) target;
                FileDesc fileDesc = (FileDesc) second;
                filesImpl.setFileArray((int) first, fileDesc);
                break;
            case 21:
                TestsDocumentImpl.TestsImpl testsImpl = (TestsDocumentImpl.TestsImpl) target;
                TestCase test = (TestCase) second;
                testsImpl.setTestArray((int) first, test);
                break;
            case 22:
                ExtensionconfigImpl extensionConfig = (ExtensionconfigImpl) target;
                Extensionconfig.Interface extConfigInterface = (Extensionconfig.Interface) second;
                extensionConfig.setInterfaceArray((int) first, extConfigInterface);
                break;
            case 23:
                DownloadedSchemasDocumentImpl.DownloadedSchemasImpl schemaImpl = (DownloadedSchemasDocumentImpl.DownloadedSchemasImpl) target;
                DownloadedSchemaEntry schemaEntry = (DownloadedSchemaEntry) second;
                schemaImpl.setEntryArray((int) first, schemaEntry);
                break;
            case 24:
                KeybaseImpl keybase = (KeybaseImpl) target;
                FieldDocument.Field field = (FieldDocument.Field) second;
                keybase.setFieldArray((int) first, field);
                break;
            case 25:
                UnionDocumentImpl.UnionImpl unionImpl = (UnionDocumentImpl.UnionImpl) target;
                LocalSimpleType simpleType = (LocalSimpleType) second;
                unionImpl.setSimpleTypeArray((int) first, simpleType);
                break;
            // Mode 26 is the only branch where first is a String key; setRequestProperty replaces
            // any earlier value for that key and throws IllegalStateException once the connection
            // is already connected.
            case 26:
                HttpURLConnection connection = (HttpURLConnection) target;
                String key = (String) first;
                String val = (String) second;
                connection.setRequestProperty(key, val);
                break;
            // Every mode outside 0 to 26 falls through to this branch, so an unintended mode
            // number reaches the Map cast rather than being rejected.
            default:
                // Raw Map: the key is the workbook name and the value a formula evaluator, with no
                // compile-time check on either.
                Map map = (Map) target;
                String workbookName = (String) first;
                Workbook workbook_ = (Workbook) second;
                // A fresh evaluator is created on each call and put replaces any evaluator already
                // stored under the same name, so calling twice for one name keeps only the newer
                // one; a null workbook throws NullPointerException before the map changes.
                map.put(workbookName, workbook_.getCreationHelper().createFormulaEvaluator());
                break;
        }
    }
}
