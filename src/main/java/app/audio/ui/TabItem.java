/*
 * Immutable description of one summary tab. It holds a SummaryPage type, a title int and icon ints
 * for the unselected and selected states. Equality, hashing and the string form cover all four
 * fields.
 */
package app.audio.ui;

import app.ui.summary.SummaryPage;
import kotlin.jvm.internal.Intrinsics;

public final class TabItem {
    public final int iconSelected;
    public final int iconUnselected;
    public final int title;
    public final SummaryPage type;

    public TabItem(SummaryPage type, int title, int iconUnselected, int iconSelected) {
        // Rejecting null here means hashCode's call to type.hashCode() cannot hit null.
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.title = title;
        this.iconUnselected = iconUnselected;
        this.iconSelected = iconSelected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabItem)) {
            return false;
        }
        TabItem tabItem = (TabItem) obj;
        // The type is compared with !=, that is by reference, before the three ints are checked.
        if (this.type != tabItem.type) {
            return false;
        }
        if (this.title != tabItem.title) {
            return false;
        }
        if (this.iconUnselected != tabItem.iconUnselected) {
            return false;
        }
        return this.iconSelected == tabItem.iconSelected;
    }

    @Override
    public final int hashCode() {
        // The fields fold in the order type, title, iconUnselected, iconSelected with multiplier
        // 31. With type hash h and ints 1, 2, 3 the result is ((h*31+1)*31+2)*31+3.
        return (((((this.type.hashCode() * 31) + Integer.hashCode(this.title)) * 31) + Integer.hashCode(this.iconUnselected)) * 31) + Integer.hashCode(this.iconSelected);
    }

    @Override
    public final String toString() {
        return "TabItem(type=" + this.type + ", title=" + this.title + ", iconUnselected=" + this.iconUnselected + ", iconSelected=" + this.iconSelected + ")";
    }
}
