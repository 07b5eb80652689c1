/*
 * Empty holder type with no state; the public constructor that takes a DefaultConstructorMarker
 * only forwards to the private one.
 */
package app.export.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExportActionAdapterCompanion {
    private ExportActionAdapterCompanion() {
    }

    public ExportActionAdapterCompanion(DefaultConstructorMarker constructorMarker) {
        this();
    }
}
