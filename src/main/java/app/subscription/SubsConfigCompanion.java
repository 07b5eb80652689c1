/*
 * Empty companion holder for SubsConfig; neither constructor keeps any state.
 */
package app.subscription;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SubsConfigCompanion {
    private SubsConfigCompanion() {
    }

    public SubsConfigCompanion(DefaultConstructorMarker defaultArgsMarker) {
        this();
    }
}
