/*
 * Gson type token that carries the generic type List<? extends SentenceEntity>.
 */
package app.galnodex;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class SegmentListTypeToken extends TypeToken<List<? extends SentenceEntity>> {
}
