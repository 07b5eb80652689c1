/*
 * Names a paywall page together with the SKU ids it offers; Gson reads it under the serialized
 * names "page" and "skus". Six shared instances are built at class load, and all of them hold one
 * list of two SKU ids taken from string resources.
 */
package app.subscription;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import com.cydetro.common.ContextProvider;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.cydetro.record.R;

public final class SkuInfo {
    @SerializedName("page")
    private final String page;

    @SerializedName("skus")
    private final List<String> skus;

    public static final SkuInfoCompanion Companion = new SkuInfoCompanion(null);

    public static final SkuInfo v100aInfo;

    public static final SkuInfo v100aAltInfo;

    public static final SkuInfo v100bInfo;

    public static final SkuInfo v100cInfo;

    public static final SkuInfo v100dInfo;

    public static final SkuInfo v127NoTrialInfo;

    static {
        ContextProvider.Companion.getClass();
        Context context = ContextProvider.appContext;
        String secondSku = "";
        String firstSku;
        // The application context must be set before this class loads; otherwise each id falls
        // back to the empty string and stays that way, because the fields are final.
        if (context == null || (firstSku = context.getString(R.string.sku_first)) == null) {
            firstSku = "";
        }
        Context context2 = ContextProvider.appContext;
        if (context2 != null) {
            String string = context2.getString(R.string.sku_second);
            if (string != null) {
                secondSku = string;
            }
        }
        // All six shared instances hold this same list object.
        List list = CollectionsKt.listOf(new String[]{firstSku, secondSku});
        v100aInfo = new SkuInfo("V1.0.0_a", list);
        // v100aAltInfo equals v100aInfo, since both use the same page and the same list, but it is
        // a separate object.
        v100aAltInfo = new SkuInfo("V1.0.0_a", list);
        v100bInfo = new SkuInfo("V1.0.0_b", list);
        v100cInfo = new SkuInfo("V1.0.0_c", list);
        v100dInfo = new SkuInfo("V1.0.0_d", list);
        v127NoTrialInfo = new SkuInfo("V1.2.7_notrial", list);
    }

    public SkuInfo(String str, List list, int i, DefaultConstructorMarker defaultArgsMarker) {
        // Bit 1 of i substitutes an empty page and bit 2 an empty list; i = 3, as the no-argument
        // constructor passes, gives page "" and no SKUs.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? CollectionsKt.emptyList() : list);
    }

    public final String getPage() {
        return this.page;
    }

    public final List getSkus() {
        return this.skus;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkuInfo)) {
            return false;
        }
        SkuInfo skuInfo = (SkuInfo) obj;
        if (!Intrinsics.areEqual(this.page, skuInfo.page) || !Intrinsics.areEqual(this.skus, skuInfo.skus)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Matches equals by combining the same two fields, and relies on page and skus being
        // non-null, which the main constructor checks.
        return this.skus.hashCode() + (this.page.hashCode() * 31);
    }

    public final String toString() {
        return "SkuInfo(page=" + this.page + ", skus=" + this.skus + ")";
    }

    public SkuInfo(String page, List<String> skus) {
        Intrinsics.checkNotNullParameter(page, "page");
        Intrinsics.checkNotNullParameter(skus, "skus");
        this.page = page;
        this.skus = skus;
    }

    public SkuInfo() {
        this(null, null, 3, null);
    }
}
