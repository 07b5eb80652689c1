/*
 * Turns an integer index into a second-pie point of a custom split, fetching the existing one for
 * mode 0 and inserting a new one for any other mode.
 */
package chart.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTCustSplitImpl;

public final class CustSplitAccessor implements Function {
	// Selects whether a point is fetched or inserted
	public final int mode;
	public final CTCustSplitImpl custSplit;

	public CustSplitAccessor(CTCustSplitImpl custSplit, int i) {
		this.mode = i;
		this.custSplit = custSplit;
	}

	@Override
	public Object apply(Object t) {
		int i = (int) t;
		switch (mode) {
		case 0:
			return custSplit.getSecondPiePtArray(i);
		default:
			return custSplit.insertNewSecondPiePt(i);
		}
	}
}
