/*
 * Turns an integer index into an element of a bubble series, covering trendlines, error bars and
 * data points, each fetched or newly inserted according to the mode.
 */
package chart.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleSerImpl;

public final class BubbleSerAccessor implements Function {
	// Selects which element is fetched or inserted
	public final int mode;
	public final CTBubbleSerImpl bubbleSer;

	public BubbleSerAccessor(CTBubbleSerImpl bubbleSer, int i) {
		this.mode = i;
		this.bubbleSer = bubbleSer;
	}

	@Override
	public Object apply(Object t) {
		int i = (int) t;
		switch (mode) {
		case 0:
			return bubbleSer.getTrendlineArray(i);
		case 1:
			return bubbleSer.getErrBarsArray(i);
		case 2:
			return bubbleSer.insertNewErrBars(i);
		case 3:
			return bubbleSer.insertNewTrendline(i);
		case 4:
			return bubbleSer.getDPtArray(i);
		// Any mode outside 0 to 4, negatives included, inserts a new data point.
		default:
			return bubbleSer.insertNewDPt(i);
		}
	}
}
