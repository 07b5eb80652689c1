/*
 * Exposes a CTDataValidationsImpl bean as a Function that takes an Integer index and returns the
 * data validation element there, or, for any code other than 0, a new element inserted at that
 * index.
 */
package app.xlsx.functions;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataValidationsImpl;

public final class DataValidationAccessor implements Function {
	// 0 gets the element at the index, anything else inserts a new one there
	public final int operation;
	public final CTDataValidationsImpl bean;
	
	public DataValidationAccessor(final CTDataValidationsImpl bean, final int operation) {
		this.operation = operation;
		this.bean = bean;
	}

	@Override
	public final Object apply(Object t) {
		final int operation = this.operation;
		// A null or non-Integer argument fails here, before the bean is read.
		final int i = (int) t;
		Object returnObj = null;
		
		switch (operation) {
		case 0:
			returnObj = bean.getDataValidationArray(i);
			break;
			
		default:
			returnObj = bean.insertNewDataValidation(i);
		}
		
		return returnObj;
	}
}
