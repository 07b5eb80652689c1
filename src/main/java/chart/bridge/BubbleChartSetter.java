/*
 * Replaces the element at a given index in a bubble chart, writing an axis id for mode 0 and a
 * series for any other mode.
 */
package chart.bridge;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTBubbleSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleChartImpl;

public final class BubbleChartSetter implements BiConsumer {
	// Selects which list the element is set in
	public final int mode;
	public final CTBubbleChartImpl bubbleChart;

	public BubbleChartSetter(CTBubbleChartImpl bubbleChart, int i) {
		this.mode = i;
		this.bubbleChart = bubbleChart;
	}

	@Override
	public void accept(Object t, Object u) {
		int i = (int) t;
		switch (mode) {
		case 0: {
			// The value must match the list the mode picks; passing a series in mode 0 throws
			// ClassCastException before the chart is touched.
			CTUnsignedInt axId = ((CTUnsignedInt) u);
			bubbleChart.setAxIdArray(i, axId);
			return;
		}
		default: {
			CTBubbleSer ser = ((CTBubbleSer) u);
			bubbleChart.setSerArray(i, ser);
			return;
		}
		}
	}
}
