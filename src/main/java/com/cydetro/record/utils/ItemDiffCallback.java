/*
 * DiffUtil callback that treats two items as the same when they match by a null-safe equals, and
 * their contents as the same only when they are the same reference.
 */
package com.cydetro.record.utils;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback<T> extends DiffUtil.ItemCallback<T> {
    @Override
    public final boolean areItemsTheSame(T obj, T obj2) {
        return Intrinsics.areEqual(obj, obj2);
    }

    @Override
    public final boolean areContentsTheSame(T obj, T obj2) {
        return obj == obj2;
    }
}
