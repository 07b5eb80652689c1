/*
 * Converts list-valued record fields to and from JSON text so they can be stored in audio_history
 * columns, using the shared GsonHolder instance. The insert and update adapters call the to-JSON
 * methods while binding. The query callable calls the from-JSON methods when it rebuilds records
 * from a cursor. No method here throws: any Throwable from Gson is wrapped as a Kotlin Result
 * failure and then mapped to null. A bad value therefore becomes SQL NULL on write, or a null
 * field on read.
 */
package app.galnodex;

import kotlin.ResultKt;
import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Types;
import kotlin.Result.Failure;
import tasks.GsonHolder;

public final class GalnoDexConverters {
    /**
     * Null input returns null before Gson is touched. Otherwise Gson serializes the list by the
     * runtime types of its elements, so the three toJson methods give the same text for the same
     * list.
     */
    public static String toJsonIntegers(List list) {
        Object objFailure;
        if (list == null) {
            return null;
        }
        try {
            objFailure = GsonHolder.gson.toJson(list);
        } catch (Throwable th) {
            // The failure wrapper only marks the error, and the instanceof check below turns it
            // into null, so callers can't tell a failure from null input.
            objFailure = ResultKt.createFailure(th);
        }
        if (objFailure instanceof Failure) {
            objFailure = null;
        }
        return (String) objFailure;
    }

    /**
     * Same contract as toJsonIntegers: null in, or any failure, yields null.
     */
    public static String toJsonSegments(List list) {
        Object objFailure;
        if (list == null) {
            return null;
        }
        try {
            objFailure = GsonHolder.gson.toJson(list);
        } catch (Throwable th) {
            objFailure = ResultKt.createFailure(th);
        }
        return (String) (objFailure instanceof Failure ? null : objFailure);
    }

    /**
     * Same contract as toJsonIntegers: null in, or any failure, yields null.
     */
    public static String toJsonStrings(List list) {
        Object objFailure;
        if (list == null) {
            return null;
        }
        try {
            objFailure = GsonHolder.gson.toJson(list);
        } catch (Throwable th) {
            objFailure = ResultKt.createFailure(th);
        }
        return (String) (objFailure instanceof Failure ? null : objFailure);
    }

    public static List jsonToSegments(String str) {
        Object objFailure;
        List list;
        // Both null and the empty string map to null without calling Gson; for example,
        // jsonToSegments("") returns null.
        if (str == null || str.isEmpty()) {
            list = null;
        } else {
            try {
                Gson gson = GsonHolder.gson;
                // The token supplies the target Type, which canonicalize normalizes before
                // fromJson uses it.
                Type type = new SegmentListTypeToken().getType();
                objFailure = gson.fromJson(str, $Gson$Types.canonicalize(type));
            } catch (Throwable th) {
                objFailure = ResultKt.createFailure(th);
            }
            if (objFailure instanceof Failure) {
                objFailure = null;
            }
            // The JSON literal null also ends here as a null list, because fromJson returns null
            // for it.
            list = (List) objFailure;
        }
        return list;
    }

    public static List jsonToStrings(String str) {
        Object objFailure;
        List list;
        if (str == null || str.isEmpty()) {
            list = null;
        } else {
            try {
                Gson gson = GsonHolder.gson;
                Type type = new StringListTypeToken().getType();
                objFailure = gson.fromJson(str, $Gson$Types.canonicalize(type));
            } catch (Throwable th) {
                objFailure = ResultKt.createFailure(th);
            }
            if (objFailure instanceof Failure) {
                objFailure = null;
            }
            list = (List) objFailure;
        }
        return list;
    }

    public static List jsonToIntegers(String str) {
        Object objFailure;
        List list;
        if (str == null || str.isEmpty()) {
            list = null;
        } else {
            try {
                Gson gson = GsonHolder.gson;
                Type type = new IntegerListTypeToken().getType();
                objFailure = gson.fromJson(str, $Gson$Types.canonicalize(type));
            } catch (Throwable th) {
                objFailure = ResultKt.createFailure(th);
            }
            if (objFailure instanceof Failure) {
                objFailure = null;
            }
            list = (List) objFailure;
        }
        return list;
    }
}
