package app.galnodex;

import java.lang.reflect.Type;
import java.util.List;

import dimen.DimensionUtils;
import json.Gson;
import reflect.TypeTokens;
import result.Failure;
import result.Flags;
import tasks.GsonHolder;
import text.StringUtils;

/**
 * Gson converters between list fields and JSON text columns; none of them lets an exception
 * escape.
 */
public final class GalnoDexConverters {
    /**
     * Null list gives null; a serialisation error also gives null, via the Failure marker.
     */
    public static String toJsonList(List list) {
        Object objFailure;
        if (list == null) {
            return null;
        }
        try {
            // Any Throwable, including errors, is turned into a Failure value rather than
            // rethrown.
            int i = Flags.tag;
            objFailure = GsonHolder.gson.toJson(list);
        } catch (Throwable th) {
            int i2 = Flags.tag;
            objFailure = DimensionUtils.failure(th);
        }
        // Failure is mapped to null so callers see one "no value" result for both cases.
        if (objFailure instanceof Failure) {
            objFailure = null;
        }
        return (String) objFailure;
    }

    /**
     * Same contract as toJsonList: null in, or any failure, yields null.
     */
    public static String toJsonKeywords(List list) {
        Object objFailure;
        if (list == null) {
            return null;
        }
        try {
            int i = Flags.tag;
            objFailure = GsonHolder.gson.toJson(list);
        } catch (Throwable th) {
            int i2 = Flags.tag;
            objFailure = DimensionUtils.failure(th);
        }
        return (String) (objFailure instanceof Failure ? null : objFailure);
    }

    /**
     * Same contract as toJsonList: null in, or any failure, yields null.
     */
    public static String toJsonStrings(List list) {
        Object objFailure;
        if (list == null) {
            return null;
        }
        try {
            int i = Flags.tag;
            objFailure = GsonHolder.gson.toJson(list);
        } catch (Throwable th) {
            int i2 = Flags.tag;
            objFailure = DimensionUtils.failure(th);
        }
        return (String) (objFailure instanceof Failure ? null : objFailure);
    }

    /**
     * Null or empty text gives null without calling Gson; malformed JSON also gives null.
     */
    public static List jsonToIntervalList(String str) {
        Object objFailure;
        List list;
        if (str == null || StringUtils.isEmpty(str)) {
            list = null;
        } else {
            try {
                int i = Flags.tag;
                Gson gson = GsonHolder.gson;
                // The type token keeps the generic element type that erasure would otherwise lose.
                Type type = new SegmentListTypeToken().type;
                objFailure = gson.fromJson(str, TypeTokens.canonicalize(type));
            } catch (Throwable th) {
                int i2 = Flags.tag;
                objFailure = DimensionUtils.failure(th);
            }
            if (objFailure instanceof Failure) {
                objFailure = null;
            }
            list = (List) objFailure;
        }
        return list;
    }

    /**
     * Null or empty text gives null; parse failures are swallowed and also give null.
     */
    public static List jsonToKeywordList(String str) {
        Object objFailure;
        List list;
        if (str == null || StringUtils.isEmpty(str)) {
            list = null;
        } else {
            try {
                int i = Flags.tag;
                Gson gson = GsonHolder.gson;
                Type type = new StringListTypeToken().type;
                objFailure = gson.fromJson(str, TypeTokens.canonicalize(type));
            } catch (Throwable th) {
                int i2 = Flags.tag;
                objFailure = DimensionUtils.failure(th);
            }
            if (objFailure instanceof Failure) {
                objFailure = null;
            }
            list = (List) objFailure;
        }
        return list;
    }

    /**
     * Null or empty text gives null; parse failures are swallowed and also give null.
     */
    public static List jsonToStringList(String str) {
        Object objFailure;
        List list;
        if (str == null || StringUtils.isEmpty(str)) {
            list = null;
        } else {
            try {
                int i = Flags.tag;
                Gson gson = GsonHolder.gson;
                Type type = new IntegerListTypeToken().type;
                objFailure = gson.fromJson(str, TypeTokens.canonicalize(type));
            } catch (Throwable th) {
                int i2 = Flags.tag;
                objFailure = DimensionUtils.failure(th);
            }
            if (objFailure instanceof Failure) {
                objFailure = null;
            }
            list = (List) objFailure;
        }
        return list;
    }
}
