/*
 * Singleton yearly plan whose product and trial product IDs are picked from BuildVariant flags
 * when the class loads.
 */
package app.subscription.layout;

import com.cydetro.record.utils.BuildVariant;

/**
 * 年度档订阅方案的 {@link PlanConfig}。
 */
public final class YearPlan extends PlanConfig {
    public static final YearPlan INSTANCE = new YearPlan();

    private YearPlan() {
        // Flags are tested in the order Three, One, Two; with no flag set, Three's IDs are used,
        // and One wins over Two if both are true.
        super(BuildVariant.isVariantThree ? "0_year_all_328_250515_6000_lp" : (BuildVariant.isVariantOne ? "0_year_all_328_250917_6000_vr" : (BuildVariant.isVariantTwo ? "0_year_all_328_250917_6000_it" : "0_year_all_328_250515_6000_lp")), BuildVariant.isVariantThree ? "0_year_all_0.01_250702_6000_lp" : (BuildVariant.isVariantOne ? "0_year_all_0.01_250917_6000_vr" : (BuildVariant.isVariantTwo ? "0_year_all_0.01_250917_6000_it" : "0_year_all_0.01_250702_6000_lp")), BuildVariant.isVariantThree ? "328" : (BuildVariant.isVariantOne ? "158" : (BuildVariant.isVariantTwo ? "158" : "328")), null);
    }
}
