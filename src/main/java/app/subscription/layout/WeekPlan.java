/*
 * Singleton weekly plan whose product and trial product IDs are picked from BuildVariant flags
 * when the class loads.
 */
package app.subscription.layout;

import com.cydetro.record.utils.BuildVariant;

/**
 * 周订阅方案的配置，封装商品ID与试用商品ID。
 */
public final class WeekPlan extends PlanConfig {
    public static final WeekPlan INSTANCE = new WeekPlan();

    private WeekPlan() {
        // Flags are tested in the order Three, One, Two; with no flag set, Three's IDs are used,
        // and Three wins when several flags are true.
        super(BuildVariant.isVariantThree ? "0_week_all_38_240809_6000_lp" : (BuildVariant.isVariantOne ? "0_week_all_22_250916_vr" : (BuildVariant.isVariantTwo ? "0_week_all_22_250916_it" : "0_week_all_38_240809_6000_lp")), BuildVariant.isVariantThree ? "0_week_all_0.01_240808_6000_lp" : (BuildVariant.isVariantOne ? "0_week_all_0.01_250916_vr" : (BuildVariant.isVariantTwo ? "0_week_all_0.01_250916_it" : "0_week_all_0.01_240808_6000_lp")), BuildVariant.isVariantThree ? "38" : (BuildVariant.isVariantOne ? "9.9" : (BuildVariant.isVariantTwo ? "9.9" : "38")), null);
    }
}
