/*
 * Exposes a CTDataFieldsImpl bean as a Function from an Integer index to a data field element,
 * either the one already there or a new one inserted at that index, depending on the fixed code.
 */
package app.xlsx.functions;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataFieldsImpl;

public final class DataFieldAccessor implements Function {
	// 0 gets the element at the index, anything else inserts a new one there
	public final int operation;
	public final CTDataFieldsImpl bean;
	
	public DataFieldAccessor(final CTDataFieldsImpl bean, final int operation) {
		this.operation = operation;
		this.bean = bean;
	}

	@Override
	public final Object apply(Object t) {
		final int operation = this.operation;
		final int i = (int) t;
		Object returnObj = null;
		
		switch (operation) {
		case 0:
			returnObj = bean.getDataFieldArray(i);
			break;
			
		default:
			// Elements from this index on move up by one, so a code 0 read at the same index
			// afterwards returns the new element.
			returnObj = bean.insertNewDataField(i);
		}
		
		return returnObj;
	}
}
