/*
 * Listener that puts an item view back in its resting state when its animation ends and then
 * reports to the owning ItemChangeAnimator. It sets alpha to 1 and both translations to 0, passes
 * oldHolder to dispatchRemoveFinished and removes it from pendingRemovals, then lets the owner
 * check whether all its work has finished.
 */
package app.recycler;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class RemoveAnimatorListener extends AnimatorListenerAdapter {

    public final ViewPropertyAnimator animator;

    public final HolderChangeInfo holder;

    public final View itemView;

    public final ItemChangeAnimator owner;

    public RemoveAnimatorListener(
            ItemChangeAnimator itemAnimator,
            HolderChangeInfo changeInfo,
            ViewPropertyAnimator viewAnimator,
            View view
    ) {
        owner = itemAnimator;
        holder = changeInfo;
        animator = viewAnimator;
        itemView = view;
    }

    @Override
    public void onAnimationEnd(Animator endedAnimator) {
        // Detaches the listener first, so the shared ViewPropertyAnimator does not call it again
        // on a later animation.
        animator.setListener(null);
        itemView.setAlpha(1.0F);
        itemView.setTranslationX(0.0F);
        itemView.setTranslationY(0.0F);
        owner.dispatchRemoveFinished(holder.oldHolder);
        owner.pendingRemovals.remove(holder.oldHolder);
        owner.dispatchFinishedWhenDone();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Nothing to do when the animation starts.
    }
}
