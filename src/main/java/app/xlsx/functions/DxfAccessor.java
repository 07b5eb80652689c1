/*
 * Maps an Integer index to a dxf element of a CTDxfsImpl bean, either reading the existing one or
 * inserting a fresh one there, as chosen once at construction.
 */
package app.xlsx.functions;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDxfsImpl;

public final class DxfAccessor implements Function {
	// 0 gets the element at the index, anything else inserts a new one there
	public final int operation;
	public final CTDxfsImpl bean;
	
	public DxfAccessor(final CTDxfsImpl bean, final int operation) {
		this.operation = operation;
		this.bean = bean;
	}

	@Override
	public final Object apply(Object t) {
		final int operation = this.operation;
		// Unboxing needs an Integer, and null gives NullPointerException.
		final int i = (int) t;
		Object returnObj = null;
		
		switch (operation) {
		case 0:
			returnObj = bean.getDxfArray(i);
			break;
			
		default:
			returnObj = bean.insertNewDxf(i);
		}
		
		return returnObj;
	}
}
