/*
 * Holds one remote subscription setting: an on/off switch, an integer interval and the SkuInfo
 * page it points to, which Gson reads under "switch", "interval" and "data". Six shared presets
 * are built at class load from SkuInfo's shared instances, and disabledConfig is the only one
 * switched off. getPage and getSkus supply fallbacks when no SkuInfo is present.
 */
package app.subscription;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class SubsConfig {
    public static final SubsConfigCompanion Companion = new SubsConfigCompanion(null);

    public static final SubsConfig disabledConfig;

    public static final SubsConfig testAConfig;

    public static final SubsConfig testBConfig;

    public static final SubsConfig testCConfig;

    public static final SubsConfig testDConfig;

    public static final SubsConfig testEConfig;

    @SerializedName("data")
    private final SkuInfo data;

    @SerializedName("switch")
    private final boolean enabled;

    @SerializedName("interval")
    private final int interval;

    static {
        SkuInfoCompanion skuInfoCompanion = SkuInfo.Companion;
        skuInfoCompanion.getClass();
        // disabledConfig and testAConfig hold equal SkuInfo values but differ in the switch, so
        // they never compare equal.
        disabledConfig = new SubsConfig(false, 0, SkuInfo.v100aInfo);
        skuInfoCompanion.getClass();
        testAConfig = new SubsConfig(true, 0, SkuInfo.v100aAltInfo);
        skuInfoCompanion.getClass();
        testBConfig = new SubsConfig(true, 0, SkuInfo.v100bInfo);
        skuInfoCompanion.getClass();
        testCConfig = new SubsConfig(true, 0, SkuInfo.v100cInfo);
        skuInfoCompanion.getClass();
        testDConfig = new SubsConfig(true, 0, SkuInfo.v100dInfo);
        skuInfoCompanion.getClass();
        testEConfig = new SubsConfig(true, 0, SkuInfo.v127NoTrialInfo);
    }

    public SubsConfig(boolean z, int i, SkuInfo skuInfo, int i2, DefaultConstructorMarker defaultArgsMarker) {
        // The bits of i2 pick defaults: 1 turns the switch off, 2 sets interval 0 and 4 drops the
        // data, so 7 gives off, 0 and null.
        this((i2 & 1) != 0 ? false : z, (i2 & 2) != 0 ? 0 : i, (i2 & 4) != 0 ? null : skuInfo);
    }

    public final String getPage() {
        String page;
        SkuInfo skuInfo = this.data;
        // With no data, or a page that reads null, the page name falls back to "V1.0_a".
        return (skuInfo == null || (page = skuInfo.getPage()) == null) ? "V1.0_a" : page;
    }

    public final List<String> getSkus() {
        List<String> skus;
        SkuInfo skuInfo = this.data;
        // Missing data gives an empty list rather than null.
        return (skuInfo == null || (skus = skuInfo.getSkus()) == null) ? CollectionsKt.emptyList() : skus;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubsConfig)) {
            return false;
        }
        SubsConfig subsConfig = (SubsConfig) obj;
        if (this.enabled != subsConfig.enabled) {
            return false;
        }
        if (this.interval != subsConfig.interval) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, subsConfig.data)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        boolean z = this.enabled;
        int i = 1;
        if (!z) {
            i = z ? 1 : 0;
        }
        // The switch counts as 1 or 0; for example, on with interval 0 and null data gives (0 +
        // 1*31)*31 + 0 = 961.
        int m = (Integer.hashCode(this.interval) + i * 31) * 31;
        SkuInfo skuInfo = this.data;
        return m + (skuInfo == null ? 0 : skuInfo.hashCode());
    }

    public final String toString() {
        return "SubsConfig(switch=" + this.enabled + ", interval=" + this.interval + ", data=" + this.data + ")";
    }

    public SubsConfig(boolean z, int i, SkuInfo skuInfo) {
        this.enabled = z;
        this.interval = i;
        this.data = skuInfo;
    }

    public SubsConfig() {
        // The resulting config has no data, so getPage returns the fallback name and getSkus
        // returns an empty list.
        this(false, 0, (SkuInfo) null, 7, (DefaultConstructorMarker) null);
    }
}
