/*
 * Turns an integer index into an element of a bubble chart, fetching or inserting an axis id or
 * series depending on the mode fixed at construction.
 */
package chart.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleChartImpl;

public final class BubbleChartAccessor implements Function {
	// Selects which element is fetched or inserted
	public final int mode;
	public final CTBubbleChartImpl bubbleChart;

	public BubbleChartAccessor(CTBubbleChartImpl bubbleChart, int i) {
		this.mode = i;
		this.bubbleChart = bubbleChart;
	}

	@Override
	public Object apply(Object t) {
		int i = (int) t;
		switch (mode) {
		case 0:
			return bubbleChart.getAxIdArray(i);
		case 1:
			return bubbleChart.insertNewAxId(i);
		case 2:
			return bubbleChart.getSerArray(i);
		// Any mode other than 0, 1 or 2, negatives included, inserts a new series.
		default:
			return bubbleChart.insertNewSer(i);
		}
	}
}
