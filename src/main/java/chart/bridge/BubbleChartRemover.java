/*
 * Removes the element at a given index from a bubble chart's axis-id list (mode 0) or, for any
 * other mode, its series list.
 */
package chart.bridge;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleChartImpl;

public final class BubbleChartRemover implements Consumer {
	// Selects which list the element is removed from
	public final int mode;
	public final CTBubbleChartImpl bubbleChart;

	public BubbleChartRemover(CTBubbleChartImpl bubbleChart, int i) {
		this.mode = i;
		this.bubbleChart = bubbleChart;
	}

	@Override
	public void accept(Object t) {
		// A null or non-Integer argument fails here, before anything is removed.
		int i = (int) t;
		switch (mode) {
		case 0:
			bubbleChart.removeAxId(i);
			return;
		default:
			bubbleChart.removeSer(i);
			return;
		}
	}
}
