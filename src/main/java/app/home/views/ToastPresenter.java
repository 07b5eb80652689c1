/*
 * Shows a ToastView over a view container without adding it to the layout. The toast goes into the
 * container's overlay, gets a short rotation wiggle, and is later removed by a ToastRemoveTask.
 * The constructors create no state; all the work happens in the static method.
 */
package app.home.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.cydetro.record.home.ToastView;
import com.cydetro.record.home.ViewContainer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ToastPresenter {
    private ToastPresenter() {
    }

    public ToastPresenter(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    // Adds a toast to the container's overlay, wobbles it once and removes it after four seconds.
    public static void showToast(ViewContainer viewContainer) {
        ViewGroup viewGroup;
        // A container that is not a ViewGroup has no overlay, so the method returns without
        // showing anything.
        if (viewContainer instanceof ViewGroup) {
            viewGroup = viewContainer;
        } else {
            viewGroup = null;
        }
        ViewGroupOverlay viewGroupOverlay = null;
        if (viewGroup != null) {
            viewGroupOverlay = viewGroup.getOverlay();
        }
        if (viewGroupOverlay != null) {
            Context context = viewContainer.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "anchor.context");
            ToastView toastView = new ToastView(context);
            viewGroupOverlay.add(toastView);
            // The keyframes swing from -1.8 to 1.8 degrees and back to 0 over 200 ms. One repeat
            // plays the swing a second time, so after the 800 ms delay the motion runs from 800 ms
            // to 1200 ms.
            ObjectAnimator duration = ObjectAnimator.ofFloat(toastView, "rotation", new float[]{-1.8f, 1.8f, 0.0f}).setDuration(200);
            duration.setInterpolator(new AccelerateDecelerateInterpolator());
            duration.setRepeatCount(1);
            duration.setStartDelay(800);
            duration.start();
            // Removal is posted on the toast view itself, 4000 ms after this call and independent
            // of the animation timing.
            toastView.postDelayed(new ToastRemoveTask(toastView), 4000);
        }
    }
}
