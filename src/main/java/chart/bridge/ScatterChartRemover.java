/*
 * Removes the element at a given index from a scatter chart's series list (mode 0) or axis-id list
 * (any other mode).
 */
package chart.bridge;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterChartImpl;

public final class ScatterChartRemover implements Consumer {
	// Selects which list the element is removed from
	public final int mode;
	public final CTScatterChartImpl scatterChart;

	public ScatterChartRemover(CTScatterChartImpl scatterChart, int i) {
		this.mode = i;
		this.scatterChart = scatterChart;
	}

	@Override
	public void accept(Object t) {
		int i = (int) t;
		// This numbering is the reverse of the bubble and surface removers, where mode 0 means
		// axis ids.
		switch (mode) {
		case 0:
			scatterChart.removeSer(i);
			return;
		default:
			scatterChart.removeAxId(i);
			return;
		}
	}
}
