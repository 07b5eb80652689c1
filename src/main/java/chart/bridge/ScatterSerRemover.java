/*
 * Removes the element at a given index from a scatter series' data points (mode 0), error bars
 * (mode 1) or trendlines (any other mode).
 */
package chart.bridge;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterSerImpl;

public final class ScatterSerRemover implements Consumer {
	// Selects which list the element is removed from
	public final int mode;
	public final CTScatterSerImpl scatterSer;

	public ScatterSerRemover(CTScatterSerImpl scatterSer, int i) {
		this.mode = i;
		this.scatterSer = scatterSer;
	}

	@Override
	public void accept(Object t) {
		int i = (int) t;
		// This numbering matches ScatterSerSizer, not BubbleSerRemover.
		switch (mode) {
		case 0:
			scatterSer.removeDPt(i);
			return;
		case 1:
			scatterSer.removeErrBars(i);
			return;
		default:
			scatterSer.removeTrendline(i);
			return;
		}
	}
}
