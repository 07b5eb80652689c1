/*
 * Pairs a record with the keyword it matched and the text snippets found for it, which the adapter
 * shows below the title.
 */
package app.search;

import app.galnodex.AudioRecord2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultEntry {
    public final String keyword;
    public final AudioRecord2 entity;
    public final List results;

    public SearchResultEntry(String keyword, AudioRecord2 entity, List<String> results) {
        // All three arguments must be non-null, or Intrinsics throws.
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        Intrinsics.checkNotNullParameter(entity, "entity");
        Intrinsics.checkNotNullParameter(results, "results");

        this.keyword = keyword;
        this.entity = entity;
        this.results = results;
    }

}
