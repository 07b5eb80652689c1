/*
 * Removes the element at a given index from one repeated-element list of an XMLBeans spreadsheet
 * bean, with the bean class and list chosen by an integer code fixed at construction. Each
 * accept() call unboxes the index, switches on the code, casts the bean to the matching generated
 * implementation class and calls its remove method. The code table matches ArraySizeSupplier entry
 * for entry, so a count from that class with the same code gives the index range 0 to size minus 1
 * here.
 */
package app.xlsx.functions;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataBarImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataValidationsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDxfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalReferencesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFillsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFunctionGroupsImpl;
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
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCacheRecordsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCachesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangeImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangesImpl;

/**
 * Removal shifts later elements down by one, so clearing a list means calling accept with indexes
 * counted down from size minus 1 to 0, or with 0 as many times as the size. Counting up skips
 * every second element: with four elements, removing 0 then 1 deletes the first and the third.
 */
public final class IndexRemover implements Consumer{
	// selects the bean type and the array from which the element at the given index is removed
	public final int operation;
	/**
	 * Must be of the class the code selects, otherwise accept throws ClassCastException and
	 * nothing is removed.
	 */
	public final XmlComplexContentImpl bean;
	
	/**
	 * A mismatched code or a null bean is not caught here but on the first accept call.
	 */
	public IndexRemover(final XmlComplexContentImpl bean, final int operation) {
		this.operation = operation;
		this.bean = bean;
	}

	@Override
	public final void accept(Object t) {
		final int operation = this.operation;
		// The index must arrive as a boxed Integer, and null or another type fails before any cast
		// of the bean.
		final int i = (int) t;
		
		switch (operation) {
		// Codes 0 and 16 both remove a cfvo, but from a data bar bean here and from an icon set
		// bean at 16.
		case 0:
			((CTDataBarImpl) bean).removeCfvo(i);
			break;
			
		case 1:
			((CTDataFieldsImpl) bean).removeDataField(i);
			break;
			
		case 2:
			((CTDataValidationsImpl) bean).removeDataValidation(i);
			break;
			
		case 3:
			((CTDefinedNamesImpl) bean).removeDefinedName(i);
			break;
			
		case 4:
			((CTDxfsImpl) bean).removeDxf(i);
			break;
			
		case 5:
			((CTExtensionListImpl) bean).removeExt(i);
			break;
			
		// Same remove name as code 3, but on the external defined names class.
		case 6:
			((CTExternalDefinedNamesImpl) bean).removeDefinedName(i);
			break;
			
		case 7:
			((CTExternalReferencesImpl) bean).removeExternalReference(i);
			break;
			
		case 8:
			((CTExternalRowImpl) bean).removeCell(i);
			break;
			
		case 9:
			((CTExternalSheetDataImpl) bean).removeRow(i);
			break;
			
		case 10:
			((CTExternalSheetDataSetImpl) bean).removeSheetData(i);
			break;
			
		case 11:
			((CTExternalSheetNamesImpl) bean).removeSheetName(i);
			break;
			
		case 12:
			((CTFillsImpl) bean).removeFill(i);
			break;
			
		case 13:
			((CTFontsImpl) bean).removeFont(i);
			break;
			
		case 14:
			((CTFunctionGroupsImpl) bean).removeFunctionGroup(i);
			break;
			
		case 15:
			((CTHyperlinksImpl) bean).removeHyperlink(i);
			break;
			
		case 16:
			((CTIconSetImpl) bean).removeCfvo(i);
			break;
			
		case 17:
			((CTIgnoredErrorsImpl) bean).removeIgnoredError(i);
			break;
			
		case 18:
			((CTIndexedColorsImpl) bean).removeRgbColor(i);
			break;
			
		case 19:
			((CTItemsImpl) bean).removeItem(i);
			break;
			
		case 20:
			((CTMergeCellsImpl) bean).removeMergeCell(i);
			break;
			
		case 21:
			((CTNumFmtsImpl) bean).removeNumFmt(i);
			break;
			
		case 22:
			((CTOleObjectsImpl) bean).removeOleObject(i);
			break;
			
		case 23:
			((CTPageBreakImpl) bean).removeBrk(i);
			break;
			
		case 24:
			((CTPageFieldsImpl) bean).removePageField(i);
			break;
			
		case 25:
			((CTPivotCacheRecordsImpl) bean).removeR(i);
			break;
			
		case 26:
			((CTPivotCachesImpl) bean).removePivotCache(i);
			break;
			
		case 27:
			((CTPivotFieldsImpl) bean).removePivotField(i);
			break;
			
		// Code 28 removes a security descriptor from one protected range, while the default branch
		// removes a whole protected range from the container.
		case 28:
			((CTProtectedRangeImpl) bean).removeSecurityDescriptor(i);
			break;
			
		// Every code outside 0 to 28, negatives included, ends here and treats the bean as
		// CTProtectedRangesImpl.
		default:
			((CTProtectedRangesImpl) bean).removeProtectedRange(i);
		}
	}

}
