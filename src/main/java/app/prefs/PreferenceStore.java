/*
 * Wraps one SharedPreferences file. remove queues deletions on an editor opened lazily, getString
 * reads values, and refresh commits queued edits, optionally stamping the time under key "t", then
 * reopens the file. With a null Context prefs stays null, so remove and refresh do nothing and
 * getString returns an empty string.
 */
package app.prefs;

import android.text.TextUtils;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore {
    public final String fileName;
    public final boolean useTimestamp;
    public final Context context;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public PreferenceStore(Context context, String prefKey, String fileName, boolean isEncrypted, boolean useTimestamp) {
        this.editor = null;
        this.prefs = null;
        this.useTimestamp = useTimestamp;
        this.fileName = fileName;
        this.context = context;
        if (context != null) {
            // Mode 0 is Context.MODE_PRIVATE.
            this.prefs = context.getSharedPreferences(fileName, 0);
        }
    }

    // The "t" key holds the commit time and cannot be removed
    public final void remove(String key) {
        if (!TextUtils.isEmpty(key) && !key.equals("t")) {
            // The editor is created once and kept, so several remove calls pile up until refresh
            // commits them.
            if (this.editor == null) {
                SharedPreferences sharedPreferences = this.prefs;
                if (sharedPreferences != null) {
                    this.editor = sharedPreferences.edit();
                }
            }
            SharedPreferences.Editor editor = this.editor;
            if (editor != null) {
                editor.remove(key);
            }
        }
    }

    public final String getString(String key) {
        String value;
        SharedPreferences sharedPreferences = this.prefs;
        // A missing key and a stored empty value both give an empty string, so callers can't tell
        // them apart.
        if (sharedPreferences == null || TextUtils.isEmpty(value = sharedPreferences.getString(key, ""))) {
            return "";
        }
        return value;
    }

    // Commits pending edits and reopens the preferences file
    public final void refresh() {
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            // The commit time is written only when useTimestamp is true and a file was opened.
            if (this.useTimestamp && this.prefs != null) {
                editor.putLong("t", currentTimeMillis);
            }
            // commit writes synchronously; the editor is kept afterwards, so later removes reuse
            // it.
            editor.commit();
        }
        // Reopens the file only if one was opened when the store was built.
        if (this.prefs != null && this.context != null) {
            this.prefs = this.context.getSharedPreferences(this.fileName, 0);
        }
    }
}
