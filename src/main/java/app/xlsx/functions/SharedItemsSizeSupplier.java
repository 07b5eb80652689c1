/*
 * Counts the elements of one list, M, S, B, E, N or D, of a CTSharedItemsImpl bean, as the fixed
 * code selects, and returns the int boxed as an Integer.
 */
package app.xlsx.functions;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;

public final class SharedItemsSizeSupplier implements Supplier {
	// selects which shared item array is counted
	public final int operation;
	public final CTSharedItemsImpl bean;
	
	public SharedItemsSizeSupplier(final CTSharedItemsImpl bean, final int operation) {
		this.operation = operation;
		this.bean = bean;
	}

	@Override
	public final Object get() {
		// Example: code 4 counts N, and any value from 5 up or below 0 counts D. The same codes
		// pick the same list in SharedItemsRemover.
		switch (operation) {
		case 0:
			return bean.sizeOfMArray();

		case 1:
			return bean.sizeOfSArray();

		case 2:
			return bean.sizeOfBArray();
			
		case 3:
			return bean.sizeOfEArray();
			
		case 4:
			return bean.sizeOfNArray();
			
		default:
			return bean.sizeOfDArray();
		}
	}
}
