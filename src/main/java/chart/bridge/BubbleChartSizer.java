/*
 * Reports the current length of a bubble chart's axis-id list (mode 0) or series list (any other
 * mode), boxed as an Integer.
 */
package chart.bridge;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleChartImpl;

public final class BubbleChartSizer implements Supplier {
	// Selects which list is measured
	public final int mode;
	public final CTBubbleChartImpl bubbleChart;

	public BubbleChartSizer(CTBubbleChartImpl bubbleChart, int i) {
		this.mode = i;
		this.bubbleChart = bubbleChart;
	}

	@Override
	public Object get() {
		switch (mode) {
		case 0:
			return bubbleChart.sizeOfAxIdArray();
		default:
			return bubbleChart.sizeOfSerArray();
		}
	}
}
