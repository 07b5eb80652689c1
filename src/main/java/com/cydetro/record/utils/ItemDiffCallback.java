package com.cydetro.record.utils;

/**
 * Item identity is checked with equals; content sameness is checked with reference identity.
 */
public final class ItemDiffCallback extends n0.K_2 {
    @Override
    public final boolean a(Object obj, Object obj2) {
        return Q4.m_2.a(obj, obj2);
    }

    @Override
    public final boolean b(Object obj, Object obj2) {
        return obj == obj2;
    }
}
