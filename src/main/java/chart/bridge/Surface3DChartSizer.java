/*
 * Reports the length of a 3D surface chart's axis-id list (mode 0) or series list (any other mode)
 * as a boxed Integer, numbered like Surface3DChartRemover.
 */
package chart.bridge;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurface3DChartImpl;

public final class Surface3DChartSizer implements Supplier {
	// Selects which list is measured
	public final int mode;
	public final CTSurface3DChartImpl surface3DChart;

	public Surface3DChartSizer(CTSurface3DChartImpl surface3DChart, int i) {
		this.mode = i;
		this.surface3DChart = surface3DChart;
	}

	@Override
	public Object get() {
		switch (mode) {
		case 0:
			return this.surface3DChart.sizeOfAxIdArray();
		default:
			return this.surface3DChart.sizeOfSerArray();
		}
	}
}
