/*
 * Counts the phonetic runs or the rich text runs of a CTRstImpl bean, as the fixed code selects,
 * and returns the int boxed as an Integer. Each call reads the bean's current contents.
 */
package app.xlsx.functions;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;

public final class RichTextSizeSupplier implements Supplier {
	// 0 counts phonetic runs, anything else counts rich text runs
	public final int operation;
	public final CTRstImpl bean;

	public RichTextSizeSupplier(final CTRstImpl bean, final int operation) {
		this.operation = operation;
		this.bean = bean;
	}

	@Override
	public final Object get() {
		switch (operation) {
		case 0:
			return bean.sizeOfRPhArray();

		default:
			return bean.sizeOfRArray();
		}
	}

}
