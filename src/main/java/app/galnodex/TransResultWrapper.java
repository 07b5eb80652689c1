/*
 * Gson payload that holds a list of TransResult under the key "result"; the list has no accessor.
 */
package app.galnodex;

import com.google.gson.annotations.SerializedName;
import com.cydetro.record.audio.dao.TransResult;

import java.util.List;

public final class TransResultWrapper {

    @SerializedName("result")
    private final List<TransResult> results;

    public TransResultWrapper(List<TransResult> result) {
        this.results = result;
    }
}
