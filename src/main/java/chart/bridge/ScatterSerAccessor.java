/*
 * Turns an integer index into an element of a scatter series, fetching or inserting error bars,
 * data points or trendlines depending on the mode.
 */
package chart.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterSerImpl;

public final class ScatterSerAccessor implements Function {
	// Selects which element is fetched or inserted
	public final int mode;
	public final CTScatterSerImpl scatterSer;

	public ScatterSerAccessor(CTScatterSerImpl scatterSer, int i) {
		this.mode = i;
		this.scatterSer = scatterSer;
	}

	@Override
	public Object apply(Object t) {
		int i = (int) t;
		// These mode numbers differ from BubbleSerAccessor's even though both cover the same three
		// lists, so mode values cannot be shared between them.
		switch (mode) {
		case 0:
			return scatterSer.getErrBarsArray(i);
		case 1:
			return scatterSer.getDPtArray(i);
		case 2:
			return scatterSer.insertNewDPt(i);
		case 3:
			return scatterSer.insertNewErrBars(i);
		case 4:
			return scatterSer.getTrendlineArray(i);
		default:
			return scatterSer.insertNewTrendline(i);
		}
	}
}
