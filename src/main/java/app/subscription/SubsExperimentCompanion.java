/*
 * Empty companion holder for SubsExperiment; its constructors store nothing and do no other work.
 */
package app.subscription;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SubsExperimentCompanion {
    private SubsExperimentCompanion() {
    }

    public SubsExperimentCompanion(DefaultConstructorMarker defaultArgsMarker) {
        this();
    }
}
