/*
 * Reports the length of a scatter chart's series list (mode 0) or axis-id list (any other mode);
 * the numbering matches ScatterChartRemover, so one mode value sizes and removes from the same
 * list.
 */
package chart.bridge;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterChartImpl;

public final class ScatterChartSizer implements Supplier {
	// Selects which list is measured
	public final int mode;
	public final CTScatterChartImpl scatterChart;

	public ScatterChartSizer(CTScatterChartImpl scatterChart, int i) {
		this.mode = i;
		this.scatterChart = scatterChart;
	}

	@Override
	public Object get() {
		switch (mode) {
		case 0:
			return scatterChart.sizeOfSerArray();
		default:
			return scatterChart.sizeOfAxIdArray();
		}
	}
}
