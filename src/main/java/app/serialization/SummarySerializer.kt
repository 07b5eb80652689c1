/*
 * Converts summaries to and from JSON with a new Gson instance on each call; decode takes the
 * target class explicitly because Gson needs the type at runtime.
 */
package app.serialization

import app.ui.summary.SummarizeProcess
import com.google.gson.Gson

/**
 * Turns a summary into the JSON text stored with a record, and back.
 */
class SummarySerializer {
    fun serialize(process: SummarizeProcess): String = Gson().toJson(process)

    /**
     * Null text gives null.
     */
    fun <T> decode(type: Class<T>, text: String?): T? = Gson().fromJson(text, type)
}
