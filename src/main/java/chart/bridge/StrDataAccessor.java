/*
 * Turns an integer index into a point of string chart data, returning the existing point for mode
 * 0 and inserting a new one at that index for any other mode.
 */
package chart.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTStrDataImpl;

public final class StrDataAccessor implements Function {
	// Selects whether a point is fetched or inserted
	public final int mode;
	public final CTStrDataImpl strData;

	public StrDataAccessor(CTStrDataImpl strData, int i) {
		this.mode = i;
		this.strData = strData;
	}

	@Override
	public Object apply(Object t) {
		int i = (int) t;
		switch (mode) {
		case 0:
			return strData.getPtArray(i);
		default:
			return strData.insertNewPt(i);
		}
	}

}
