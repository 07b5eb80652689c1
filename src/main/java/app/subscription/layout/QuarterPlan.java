/*
 * Singleton quarterly plan whose two product IDs are chosen from BuildVariant flags when the class
 * is first loaded.
 */
package app.subscription.layout;

import com.cydetro.record.utils.BuildVariant;

/**
 * 三个月档订阅方案的 {@link PlanConfig}。
 */
public final class QuarterPlan extends PlanConfig {
    public static final QuarterPlan INSTANCE = new QuarterPlan();

    private QuarterPlan() {
        // Flags are tested in the order Three, One, Two, and Three's IDs are also used when none
        // is set; if both One and Two were true, One's IDs would win.
        super(BuildVariant.isVariantThree ? "0_quarter_all_98_241008_6000_lp" : (BuildVariant.isVariantOne ? "0_quarter_all_88_250916_vr" : (BuildVariant.isVariantTwo ? "0_quarter_all_88_250916_it" : "0_quarter_all_98_241008_6000_lp")), BuildVariant.isVariantThree ? "0_quarter_all_0.01_241008_6000_lp" : (BuildVariant.isVariantOne ? "0_quarter_all_0.01_250916_vr" : (BuildVariant.isVariantTwo ? "0_quarter_all_0.01_250916_it" : "0_quarter_all_0.01_241008_6000_lp")), BuildVariant.isVariantThree ? "98" : (BuildVariant.isVariantOne ? "68" : (BuildVariant.isVariantTwo ? "68" : "98")), null);
    }
}
