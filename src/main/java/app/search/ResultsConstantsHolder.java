/*
 * Empty holder with no fields; SearchResultsAdapter builds one in its static initializer.
 */
package app.search;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ResultsConstantsHolder {

    private ResultsConstantsHolder() {
    }

    public ResultsConstantsHolder(DefaultConstructorMarker marker) {
        this();
    }
}
