/*
 * Reports how many error bars (mode 0), trendlines (mode 1) or data points (any other mode) a
 * bubble series holds, boxed as an Integer; the mode numbers line up with BubbleSerRemover's.
 */
package chart.bridge;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleSerImpl;

public final class BubbleSerSizer implements Supplier {
	// Selects which list is measured
	public final int mode;
	public final CTBubbleSerImpl bubbleSer;

	public BubbleSerSizer(CTBubbleSerImpl bubbleSer, int i) {
		this.mode = i;
		this.bubbleSer = bubbleSer;
	}

	@Override
	public Object get() {
		switch (mode) {
		case 0:
			return bubbleSer.sizeOfErrBarsArray();
		case 1:
			return bubbleSer.sizeOfTrendlineArray();
		default:
			return bubbleSer.sizeOfDPtArray();
		}
	}
}
