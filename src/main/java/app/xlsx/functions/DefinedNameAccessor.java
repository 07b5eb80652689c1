/*
 * Turns an Integer index into a defined name element of a CTDefinedNamesImpl bean, reading or
 * inserting as the fixed code says. Each call reaches the live bean, so results follow its current
 * contents.
 */
package app.xlsx.functions;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDefinedNamesImpl;

public final class DefinedNameAccessor implements Function {
	// 0 gets the element at the index, anything else inserts a new one there
	public final int operation;
	public final CTDefinedNamesImpl bean;
	
	public DefinedNameAccessor(final CTDefinedNamesImpl bean, final int operation) {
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
			returnObj = bean.getDefinedNameArray(i);
			break;
			
		default:
			// Items from this index on shift up by one after the insert.
			returnObj = bean.insertNewDefinedName(i);
		}
		
		return returnObj;
	}
}
