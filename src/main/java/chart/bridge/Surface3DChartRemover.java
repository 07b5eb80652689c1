/*
 * Removes the element at a given index from a 3D surface chart's axis-id list (mode 0) or series
 * list (any other mode).
 */
package chart.bridge;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurface3DChartImpl;

public final class Surface3DChartRemover implements Consumer {
	// Selects which list the element is removed from
	public final int mode;
	public final CTSurface3DChartImpl surface3DChart;

	public Surface3DChartRemover(CTSurface3DChartImpl surface3DChart, int i) {
		this.mode = i;
		this.surface3DChart = surface3DChart;
	}

	@Override
	public void accept(Object t) {
		// A null or non-Integer index throws here, before either list is changed.
		int i = (int) t;
		switch (mode) {
		case 0:
			surface3DChart.removeAxId(i);
			return;
		default:
			surface3DChart.removeSer(i);
			return;
		}
	}
}
