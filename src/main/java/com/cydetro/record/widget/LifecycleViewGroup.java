/*
 * View group that acts as its own lifecycle owner, so observers can attach to the view rather than
 * to the whole screen. When the hosting context is a lifecycle owner, that host's create and
 * destroy events are forwarded to the view's registry. Start and resume, or pause and stop, follow
 * the window's visibility instead. The class also holds an untyped data object, and it measures
 * each child against the parent's specs, using margins when the child's params carry them.
 */
package com.cydetro.record.widget;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.ViewGroupKt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.Iterator;

public abstract class LifecycleViewGroup extends ViewGroup implements LifecycleOwner, DefaultLifecycleObserver {
    public Object data;
    public final LifecycleRegistry lifecycleRegistry;

    public LifecycleViewGroup(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.lifecycleRegistry = new LifecycleRegistry(this);
        LifecycleOwner owner = null;
        // A context that is not a lifecycle owner leaves the registry with no create or destroy
        // events, so only visibility changes reach it.
        if (context instanceof LifecycleOwner) {
            owner = (LifecycleOwner) context;
        }
        if (owner != null) {
            Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle != null) {
                // Adding an observer replays the host's earlier events, so onCreate runs at once
                // if the host is already created.
                lifecycle.addObserver(this);
            }
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onCreate(LifecycleOwner owner) {
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    public final Object getData() {
        return this.data;
    }

    @Override // androidx.lifecycle.LifecycleOwner
    public Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner owner) {
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    @Override // android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (Iterator iterator = ViewGroupKt.getChildren(this).iterator(); iterator.hasNext();) {
            View child = (View) iterator.next();
            ViewGroup.LayoutParams params = child.getLayoutParams();
            // Only MarginLayoutParams carry margins, so plain params fall back to measureChild to
            // avoid a cast failure inside measureChildWithMargins.
            if (params instanceof ViewGroup.MarginLayoutParams) {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
        }
        // The children's measured sizes do not feed into this view's size; the incoming specs are
        // passed straight through.
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    @Override // android.view.View
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // 0 is View.VISIBLE. Events are sent in lifecycle order, start before resume and pause
        // before stop, so hiding the window brings the registry back down to CREATED.
        if (visibility == 0) {
            this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    public final void setData(Object obj) {
        this.data = obj;
    }
}
