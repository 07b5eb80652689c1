/*
 * Removes the element at a given index from a bubble series' error bars (mode 0), trendlines (mode
 * 1) or, for any other mode, data points.
 */
package chart.bridge;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleSerImpl;

public final class BubbleSerRemover implements Consumer {
	// Selects which list the element is removed from
	public final int mode;
	public final CTBubbleSerImpl bubbleSer;

	public BubbleSerRemover(CTBubbleSerImpl bubbleSer, int i) {
		this.mode = i;
		this.bubbleSer = bubbleSer;
	}

	@Override
	public void accept(Object t) {
		// Unboxing happens first, so a bad argument throws before any list changes.
		int i = (int) t;
		switch (mode) {
		case 0:
			bubbleSer.removeErrBars(i);
			return;
		case 1:
			bubbleSer.removeTrendline(i);
			return;
		default:
			bubbleSer.removeDPt(i);
			return;
		}
	}
}
