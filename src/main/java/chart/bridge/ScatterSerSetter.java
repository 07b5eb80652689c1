/*
 * Replaces the element at a given index in a scatter series: a data point for mode 0, error bars
 * for any other mode.
 */
package chart.bridge;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTDPt;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTErrBars;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterSerImpl;

public final class ScatterSerSetter implements BiConsumer {
	// Selects which list the element is set in
	public final int mode;
	public final CTScatterSerImpl scatterSer;

	public ScatterSerSetter(CTScatterSerImpl scatterSer, int i) {
		this.mode = i;
		this.scatterSer = scatterSer;
	}

	@Override
	public void accept(Object t, Object u) {
		int i = (int) t;
		switch (mode) {
		case 0: {
			// A value of the wrong type for the mode throws ClassCastException before the series
			// is changed.
			CTDPt dPt = ((CTDPt) u);
			scatterSer.setDPtArray(i, dPt);
			return;
		}
		default: {
			CTErrBars errBars = ((CTErrBars) u);
			scatterSer.setErrBarsArray(i, errBars);
			return;
		}
		}
	}
}
