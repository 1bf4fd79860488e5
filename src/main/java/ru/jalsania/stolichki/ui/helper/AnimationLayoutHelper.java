package ru.jalsania.stolichki.ui.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

public final class AnimationLayoutHelper {

    /**
     * Fades the view in or out over duration milliseconds: shown at the start of a fade-in, gone
     * at the end of a fade-out. The caller starts the returned animator.
     */
    public static ObjectAnimator animateVisibilityEndOfAction(final View view, long duration, final boolean isVisibility) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, isVisibility ? 1f : 0f);
        animator.setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (isVisibility) view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isVisibility) view.setVisibility(View.GONE);
            }
        });
        return animator;
    }

    /**
     * Declares no methods, so an implementing class need add no members.
     */
    public interface AnimateLayoutListener {
    }
}
