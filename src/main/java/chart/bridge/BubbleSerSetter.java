/*
 * Replaces the element at a given index in a bubble series: error bars for mode 0, a data point
 * for any other mode.
 */
package chart.bridge;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTDPt;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTErrBars;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleSerImpl;

public final class BubbleSerSetter implements BiConsumer {
	// Selects which list the element is set in
	public final int mode;
	public final CTBubbleSerImpl bubbleSer;

	public BubbleSerSetter(CTBubbleSerImpl bubbleSer, int i) {
		this.mode = i;
		this.bubbleSer = bubbleSer;
	}

	@Override
	public void accept(Object t, Object u) {
		int i = (int) t;
		switch (mode) {
		case 0: {
			// The cast ties the value's type to the mode; a mismatched value throws
			// ClassCastException and leaves the series unchanged.
			CTErrBars errBars = ((CTErrBars) u);
			bubbleSer.setErrBarsArray(i, errBars);
			return;
		}
		default: {
			CTDPt dPt = ((CTDPt) u);
			bubbleSer.setDPtArray(i, dPt);
			return;
		}
		}
	}
}
