/*
 * Replaces the element at a given index in a 3D surface chart, writing an axis id for mode 0 and a
 * surface series for any other mode.
 */
package chart.bridge;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTSurfaceSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurface3DChartImpl;

public final class Surface3DChartSetter implements BiConsumer {
	// Selects which list the element is set in
	public final int mode;
	public final CTSurface3DChartImpl surface3DChart;

	public Surface3DChartSetter(CTSurface3DChartImpl surface3DChart, int i) {
		this.mode = i;
		this.surface3DChart = surface3DChart;
	}

	@Override
	public void accept(Object t, Object u) {
		int i = (int) t;
		switch (mode) {
		case 0: {
			// The value's type must match the mode; otherwise this cast throws ClassCastException
			// and the chart stays unchanged.
			CTUnsignedInt axId = (CTUnsignedInt) u;
			surface3DChart.setAxIdArray(i, axId);
			return;
		}
		default: {
			CTSurfaceSer ser = (CTSurfaceSer) u;
			surface3DChart.setSerArray(i, ser);
			return;
		}
		}
	}

}
