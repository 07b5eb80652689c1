/*
 * Reports how many data points (mode 0), error bars (mode 1) or trendlines (any other mode) a
 * scatter series holds, as a boxed Integer, with the same numbering as ScatterSerRemover.
 */
package chart.bridge;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterSerImpl;

public final class ScatterSerSizer implements Supplier {
	// Selects which list is measured
	public final int mode;
	public final CTScatterSerImpl scatterSer;

	public ScatterSerSizer(CTScatterSerImpl scatterSer, int i) {
		this.mode = i;
		this.scatterSer = scatterSer;
	}

	@Override
	public Object get() {
		switch (mode) {
		case 0:
			return scatterSer.sizeOfDPtArray();
		case 1:
			return scatterSer.sizeOfErrBarsArray();
		default:
			return scatterSer.sizeOfTrendlineArray();
		}
	}
}
