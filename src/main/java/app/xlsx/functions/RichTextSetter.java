/*
 * Replaces, by Integer index, one run of a CTRstImpl bean with a supplied run object, using
 * setRPhArray or setRArray as the fixed code selects.
 */
package app.xlsx.functions;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPhoneticRun;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRElt;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;

public final class RichTextSetter implements BiConsumer {
	// 0 sets a phonetic run, anything else sets a rich text run
	public final int operation;
	public final CTRstImpl bean;

	public RichTextSetter(CTRstImpl bean, int operation) {
		this.operation = operation;
		this.bean = bean;
	}

	@Override
	public final void accept(Object index, Object replacement) {
		final int operation = this.operation;
		final int i = (int) index;

		switch (operation) {
		case 0:
			// The replacement is cast to the run type the code selects, so a CTRElt passed with
			// code 0, or a CTPhoneticRun passed with any other code, throws ClassCastException.
			bean.setRPhArray(i, (CTPhoneticRun) replacement);
			break;

		default:
			bean.setRArray(i, (CTRElt) replacement);
		}
	}

}
