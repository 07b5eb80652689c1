/*
 * Content provider whose only job is to capture the application context when the provider is
 * created. onCreate stores that context in the static appContext, and every data operation returns
 * null or zero without touching any data.
 */
package com.cydetro.common;

import tasks.ContextProviderCompanion;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class ContextProvider extends ContentProvider {
    public static final ContextProviderCompanion Companion = new ContextProviderCompanion(null);

    /**
     * Null until onCreate runs, and it stays null if getContext returned null, so any code that
     * reads it must handle null.
     */
    public static Context appContext;

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public final boolean onCreate() {
        Context ctx = getContext();
        // The application context is kept rather than the provider's own, so the static field
        // refers to the context that lives as long as the process.
        appContext = (ctx != null) ? ctx.getApplicationContext() : null;
        // Returning true tells the framework that the provider loaded.
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
