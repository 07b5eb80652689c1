/*
 * Empty holder type with no state; the public constructor that takes the marker just calls the
 * private one.
 */
package app.export.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExportItemCompanion {
    private ExportItemCompanion() {
    }

    public ExportItemCompanion(DefaultConstructorMarker constructorMarker) {
        this();
    }
}
