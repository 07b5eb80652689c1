/*
 * Reports how many child elements one XMLBeans spreadsheet bean holds in one repeated-element
 * list, chosen by an integer code fixed at construction. The constructor stores the bean and the
 * code. Each get() call switches on the code, casts the bean to the matching generated
 * implementation class and returns that class's sizeOf...Array() count. Codes 0 to 28 and the
 * default branch name the same bean class and list here as in IndexRemover, so a code read here
 * means the same list there.
 */
package app.xlsx.functions;

import java.util.function.Supplier;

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
 * Keeps no count of its own: every get() call asks the bean again, so a value taken earlier goes
 * stale once elements are inserted or removed.
 */
public final class ArraySizeSupplier implements Supplier {
	// selects the bean type and the array whose size is returned
	public final int operation;
	/**
	 * Declared with the shared XMLBeans base class, but its runtime class must be the one the code
	 * selects, otherwise every get() call throws ClassCastException.
	 */
	public final XmlComplexContentImpl bean;
	
	/**
	 * Nothing is checked here: a null bean or a mismatched code surfaces only when get() runs, as
	 * NullPointerException or ClassCastException.
	 */
	public ArraySizeSupplier(final XmlComplexContentImpl bean, final int operation) {
		this.operation = operation;
		this.bean = bean;
	}

	@Override
	public final Object get() {
		final int operation = this.operation;
		// Each branch, default included, assigns this, so a call that completes never returns
		// null.
		Object returnValue = null;
		
		// Example: operation 13 casts the bean to CTFontsImpl, and with three font elements
		// present get() returns Integer 3.
		switch (operation) {
		case 0:
			// Codes 0 and 16 both count cfvo elements but on different bean classes, data bar here
			// and icon set at 16, so the two cannot be swapped.
			returnValue = ((CTDataBarImpl) bean).sizeOfCfvoArray();
			break;
			
		case 1:
			returnValue = ((CTDataFieldsImpl) bean).sizeOfDataFieldArray();
			break;
			
		case 2:
			returnValue = ((CTDataValidationsImpl) bean).sizeOfDataValidationArray();
			break;
			
		case 3:
			returnValue = ((CTDefinedNamesImpl) bean).sizeOfDefinedNameArray();
			break;
			
		case 4:
			returnValue = ((CTDxfsImpl) bean).sizeOfDxfArray();
			break;
			
		case 5:
			returnValue = ((CTExtensionListImpl) bean).sizeOfExtArray();
			break;
			
		case 6:
			// Same list name as code 3 but on the external defined names class, so passing a
			// CTDefinedNamesImpl with code 6 throws ClassCastException.
			returnValue = ((CTExternalDefinedNamesImpl) bean).sizeOfDefinedNameArray();
			break;
			
		case 7:
			returnValue = ((CTExternalReferencesImpl) bean).sizeOfExternalReferenceArray();
			break;
			
		case 8:
			returnValue = ((CTExternalRowImpl) bean).sizeOfCellArray();
			break;
			
		case 9:
			returnValue = ((CTExternalSheetDataImpl) bean).sizeOfRowArray();
			break;
			
		case 10:
			returnValue = ((CTExternalSheetDataSetImpl) bean).sizeOfSheetDataArray();
			break;
			
		case 11:
			returnValue = ((CTExternalSheetNamesImpl) bean).sizeOfSheetNameArray();
			break;
			
		case 12:
			returnValue = ((CTFillsImpl) bean).sizeOfFillArray();
			break;
			
		case 13:
			returnValue = ((CTFontsImpl) bean).sizeOfFontArray();
			break;
			
		case 14:
			returnValue = ((CTFunctionGroupsImpl) bean).sizeOfFunctionGroupArray();
			break;
			
		case 15:
			returnValue = ((CTHyperlinksImpl) bean).sizeOfHyperlinkArray();
			break;
			
		case 16:
			returnValue = ((CTIconSetImpl) bean).sizeOfCfvoArray();
			break;
			
		case 17:
			returnValue = ((CTIgnoredErrorsImpl) bean).sizeOfIgnoredErrorArray();
			break;
			
		case 18:
			returnValue = ((CTIndexedColorsImpl) bean).sizeOfRgbColorArray();
			break;
			
		case 19:
			returnValue = ((CTItemsImpl) bean).sizeOfItemArray();
			break;
			
		case 20:
			returnValue = ((CTMergeCellsImpl) bean).sizeOfMergeCellArray();
			break;
			
		case 21:
			returnValue = ((CTNumFmtsImpl) bean).sizeOfNumFmtArray();
			break;
			
		case 22:
			returnValue = ((CTOleObjectsImpl) bean).sizeOfOleObjectArray();
			break;
			
		case 23:
			returnValue = ((CTPageBreakImpl) bean).sizeOfBrkArray();
			break;
			
		case 24:
			returnValue = ((CTPageFieldsImpl) bean).sizeOfPageFieldArray();
			break;
			
		case 25:
			returnValue = ((CTPivotCacheRecordsImpl) bean).sizeOfRArray();
			break;
			
		case 26:
			returnValue = ((CTPivotCachesImpl) bean).sizeOfPivotCacheArray();
			break;
			
		case 27:
			returnValue = ((CTPivotFieldsImpl) bean).sizeOfPivotFieldArray();
			break;
			
		case 28:
			// Code 28 takes one protected range and counts its security descriptors, while the
			// default branch takes the container of protected ranges.
			returnValue = ((CTProtectedRangeImpl) bean).sizeOfSecurityDescriptorArray();
			break;
			
		// Any code outside 0 to 28, including negatives and 29 or more, lands here and treats the
		// bean as CTProtectedRangesImpl.
		default:
			returnValue = ((CTProtectedRangesImpl) bean).sizeOfProtectedRangeArray();
		}
		
		// The int count was autoboxed when stored, so callers receive an Integer of 0 or more.
		return returnValue;
	}

}
