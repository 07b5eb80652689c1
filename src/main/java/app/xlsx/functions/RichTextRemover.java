/*
 * Removes one run, by Integer index, from a CTRstImpl rich text bean, taking it from the phonetic
 * run list or the rich text run list as the fixed code selects. Later runs in that list move down
 * one index.
 */
package app.xlsx.functions;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;

public final class RichTextRemover implements Consumer {
	// 0 removes a phonetic run, anything else removes a rich text run
	public final int operation;
	public final CTRstImpl bean;
	
	public RichTextRemover(final CTRstImpl bean, final int operation) {
		this.operation = operation;
		this.bean = bean;
	}

	@Override
	public final void accept(Object t) {
		final int operation = this.operation;
		final int i = (int) t;
		
		switch (operation) {
		case 0:
			bean.removeRPh(i);
			break;
			
		default:
			bean.removeR(i);
		}
		
	}

}
