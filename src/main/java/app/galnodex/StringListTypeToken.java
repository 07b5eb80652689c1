package app.galnodex;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Gson type token that carries the generic type List<? extends String>.
 */
public final class StringListTypeToken extends TypeToken<List<? extends String>> {
}
