/*
 * Gson type token that carries the generic type List<? extends Integer>.
 */
package app.galnodex;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class IntegerListTypeToken extends TypeToken<List<? extends Integer>> {
}
