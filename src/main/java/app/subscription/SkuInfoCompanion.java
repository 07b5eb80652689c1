/*
 * Empty companion holder for SkuInfo; neither constructor stores any state.
 */
package app.subscription;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SkuInfoCompanion {
    private SkuInfoCompanion() {
    }

    public SkuInfoCompanion(DefaultConstructorMarker defaultArgsMarker) {
        this();
    }
}
