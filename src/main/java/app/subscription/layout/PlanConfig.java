/*
 * Base for the plan singletons; it keeps a regular product ID and a trial product ID that each
 * subclass picks per build variant.
 */
package app.subscription.layout;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 订阅计划的配置项，包含现价与试用价商品ID。
 */
public abstract class PlanConfig {
    public final String productId;
    public final String trialProductId;

    /**
     * Entry point used by the subclasses, which pass null as the marker.
     */
    public PlanConfig(String productId, String trialProductId, String str, DefaultConstructorMarker marker) {
        this(productId, trialProductId, str);
    }

    private PlanConfig(String productId, String trialProductId, String str) {
        this.productId = productId;
        this.trialProductId = trialProductId;
    }
}
