/*
 * Turns an integer index into an element of a 3D surface chart, fetching or inserting an axis id
 * or series according to the mode, numbered exactly as in BubbleChartAccessor.
 */
package chart.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurface3DChartImpl;

public final class Surface3DChartAccessor implements Function {
	// Selects which element is fetched or inserted
	public final int mode;
	public final CTSurface3DChartImpl surface3DChart;

	public Surface3DChartAccessor(CTSurface3DChartImpl surface3DChart, int i) {
		this.mode = i;
		this.surface3DChart = surface3DChart;
	}

	@Override
	public Object apply(Object t) {
		int i = (int) t;
		switch (mode) {
		case 0:
			return surface3DChart.getAxIdArray(i);
		case 1:
			return surface3DChart.insertNewAxId(i);
		case 2:
			return surface3DChart.getSerArray(i);
		// Any mode other than 0, 1 or 2 inserts a new series.
		default:
			return surface3DChart.insertNewSer(i);
		}
	}
}
