/*
 * Removes, by Integer index, one element from list M, S, B, E, N or D of a CTSharedItemsImpl bean,
 * with the list chosen by the fixed code. Later elements in that list move down one index.
 */
package app.xlsx.functions;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;

public final class SharedItemsRemover implements Consumer {
	// selects which shared item array the element is removed from
	public final int operation;
	public final CTSharedItemsImpl bean;
	
	public SharedItemsRemover(final CTSharedItemsImpl bean, final int operation) {
		this.operation = operation;
		this.bean = bean;
	}

	@Override
	public final void accept(Object t) {
		final int operation = this.operation;
		final int i = (int) t;
		
		// Codes here follow SharedItemsSizeSupplier (0 to 4 for M, S, B, E, N and default for D),
		// not SharedItemsAccessor, where 0 reads N.
		switch (operation) {
		case 0:
			bean.removeM(i);
			break;
			
		case 1:
			bean.removeS(i);
			break;
			
		case 2:
			bean.removeB(i);
			break;
			
		case 3:
			bean.removeE(i);
			break;
			
		case 4:
			bean.removeN(i);
			break;
			
		default:
			bean.removeD(i);
		}
	}

}
