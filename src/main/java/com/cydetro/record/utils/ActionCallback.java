/*
 * Notified after an audio record is renamed, deleted or exported.
 */
package com.cydetro.record.utils;

public interface ActionCallback {
    void onRename(String newName);
    void onDelete();
    void onExport();
}
