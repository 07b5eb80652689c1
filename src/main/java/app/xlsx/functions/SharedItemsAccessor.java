/*
 * Maps an Integer index to an element of one of the six lists M, S, B, E, N and D of a
 * CTSharedItemsImpl bean, either reading the existing element or inserting a new one, as the fixed
 * code selects.
 */
package app.xlsx.functions;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;

public final class SharedItemsAccessor implements Function {
	// selects which shared item array is read from or inserted into
	public final int operation;
	public final CTSharedItemsImpl bean;
	
	public SharedItemsAccessor(final CTSharedItemsImpl bean, final int operation) {
		this.operation = operation;
		this.bean = bean;
	}

	@Override
	public final Object apply(Object t) {
		final int operation = this.operation;
		final int i = (int) t;
		Object returnObj = null;
		
		// Reads use codes 0, 1, 3, 5, 7 and 10 (N, M, S, B, E, D), and inserts use 2, 4, 6, 8, 9
		// and any other value (M, S, B, E, N, D). For example, code 9 inserts into N while code 0
		// reads N.
		switch (operation) {
		case 0:
			returnObj = bean.getNArray(i);
			break;
			
		case 1:
			returnObj = bean.getMArray(i);
			break;
			
		case 2:
			returnObj = bean.insertNewM(i);
			break;
			
		case 3:
			returnObj = bean.getSArray(i);
			break;
			
		case 4:
			returnObj = bean.insertNewS(i);
			break;
			
		case 5:
			returnObj = bean.getBArray(i);
			break;
			
		case 6:
			returnObj = bean.insertNewB(i);
			break;
			
		case 7:
			returnObj = bean.getEArray(i);
			break;
			
		case 8:
			returnObj = bean.insertNewE(i);
			break;
			
		case 9:
			returnObj = bean.insertNewN(i);
			break;
			
		case 10:
			returnObj = bean.getDArray(i);
			break;
			
		default:
			returnObj = bean.insertNewD(i);
		}
		
		return returnObj;
	}
}
