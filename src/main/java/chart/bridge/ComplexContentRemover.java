/*
 * Removes the element at a given index from a list inside one of many chart, drawing,
 * custom-property or math XML types, all held under their common complex-content base type. The
 * mode fixed at construction picks both the concrete type the content is cast to and the remove
 * method called, so the two must be chosen together. A mode that does not match the object's
 * actual type throws ClassCastException on the first accept call, not at construction.
 */
package chart.bridge;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTCustSplitImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDLblsImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDoughnutChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLegendImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTNumDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPie3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTStrDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTConnectionSiteListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDashStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFontCollectionImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGeomGuideListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGradientStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTLineStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTOfficeArtExtensionListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DCubicBezierToImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableGridImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableRowImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextBodyImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextTabStopListImpl;
import org.openxmlformats.schemas.officeDocument.x2006.customProperties.impl.CTPropertiesImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTDImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMCSImpl;

public final class ComplexContentRemover implements Consumer {
	// Selects the concrete type of content and the list the element is removed from
	public final int mode;
	/**
	 * Held as the shared base type so one class can serve every mode; the real type is only
	 * checked when a case casts it.
	 */
	public final XmlComplexContentImpl content;

	/**
	 * Neither argument is validated here, so a mismatched content and mode only shows up when
	 * accept runs.
	 */
	public ComplexContentRemover(XmlComplexContentImpl content, int i) {
		this.mode = i;
		this.content = content;
	}

	@Override
	public void accept(Object t) {
		// The index arrives as a raw Object and is unboxed once for every case; a null or
		// non-Integer argument throws here.
		int i = (int) t;
		// Modes are bare numbers with no named constants; renumbering a case changes what every
		// existing mode value removes.
		switch (mode) {
		case 0:
			((CTCustSplitImpl) content).removeSecondPiePt(i);
			return;
		case 1:
			((CTDLblsImpl) content).removeDLbl(i);
			return;
		// Modes 2, 6 and 7 all remove a series, each from a different chart type.
		case 2:
			((CTDoughnutChartImpl) content).removeSer(i);
			return;
		// Modes 3 and 18 both call removeExt but on different extension-list types, so they are
		// not interchangeable.
		case 3:
			((CTExtensionListImpl) content).removeExt(i);
			return;
		case 4:
			((CTLegendImpl) content).removeLegendEntry(i);
			return;
		// Modes 5, 10 and 19 each remove a point, from numeric data, string data and a cubic
		// Bezier path segment respectively.
		case 5:
			((CTNumDataImpl) content).removePt(i);
			return;
		case 6:
			((CTPie3DChartImpl) content).removeSer(i);
			return;
		case 7:
			((CTPieChartImpl) content).removeSer(i);
			return;
		case 8:
			((CTPieSerImpl) content).removeDPt(i);
			return;
		case 9:
			((CTRadarSerImpl) content).removeDPt(i);
			return;
		case 10:
			((CTStrDataImpl) content).removePt(i);
			return;
		case 11:
			((CTConnectionSiteListImpl) content).removeCxn(i);
			return;
		case 12:
			((CTDashStopListImpl) content).removeDs(i);
			return;
		case 13:
			((CTEffectStyleListImpl) content).removeEffectStyle(i);
			return;
		case 14:
			((CTFontCollectionImpl) content).removeFont(i);
			return;
		case 15:
			((CTGeomGuideListImpl) content).removeGd(i);
			return;
		case 16:
			((CTGradientStopListImpl) content).removeGs(i);
			return;
		case 17:
			((CTLineStyleListImpl) content).removeLn(i);
			return;
		case 18:
			((CTOfficeArtExtensionListImpl) content).removeExt(i);
			return;
		case 19:
			((CTPath2DCubicBezierToImpl) content).removePt(i);
			return;
		case 20:
			((CTPath2DListImpl) content).removePath(i);
			return;
		case 21:
			((CTTableGridImpl) content).removeGridCol(i);
			return;
		case 22:
			((CTTableImpl) content).removeTr(i);
			return;
		case 23:
			((CTTableRowImpl) content).removeTc(i);
			return;
		case 24:
			((CTTableStyleListImpl) content).removeTblStyle(i);
			return;
		case 25:
			((CTTextBodyImpl) content).removeP(i);
			return;
		case 26:
			((CTTextTabStopListImpl) content).removeTab(i);
			return;
		case 27:
			((CTPropertiesImpl) content).removeProperty(i);
			return;
		case 28:
			((CTDImpl) content).removeE(i);
			return;
		// Any mode outside 0 to 28, negatives included, lands here and casts the content to
		// CTMCSImpl.
		default:
			((CTMCSImpl) content).removeMc(i);
			return;
		}
	}
}
