/*
 * A panel with a replay button that shows and hides itself through 150 ms alpha animators from
 * AndroidAnimationUtils. init inflates the layout, connects the replay button to a
 * ClickActionListener and sets match-parent params. setVisibility(boolean) cancels any previous
 * animator before storing the new one in the animator field. removeDetachedView also cancels that
 * animator and clears the field.
 */
package ru.jalsania.stolichki.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.utils.AndroidAnimationUtils;

public class NotInternetConnectionView extends ConstraintLayout {

    public OnReplayListener replayListener = null;
    public ObjectAnimator animator = null;
    public AppCompatTextView replayButton = null;

    public NotInternetConnectionView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public NotInternetConnectionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void init(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.not_internet_connection_layout, this, true);
        replayButton = view.findViewById(R.id.replay_btn);
        replayButton.setOnClickListener(new ClickActionListener(this, 0));

        // These params apply until a parent adds the view with params of its own.
        LayoutParams layoutParams = new LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        );
        setLayoutParams(layoutParams);
    }


    @Override
    public final void removeDetachedView(View child, boolean animate) {
        super.removeDetachedView(child, animate);
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    public void setOnReplayListener(OnReplayListener replayListener) {
        this.replayListener = replayListener;
    }

    public interface OnReplayListener {
        public void onReplay();
    }

    /**
     * Overloads the int View.setVisibility. true builds the animator with flag true and makes the
     * view visible when it starts. false builds it with flag false and sets GONE when it ends.
     */
    public void setVisibility(boolean visibility) {
        if (visibility) {
            if (animator != null) {
                // The running animator is cancelled first, so it does not keep driving alpha
                // alongside the new one.
                animator.cancel();
                animator = null;
            }

            animator = AndroidAnimationUtils.createAlphaAnimator(this, true, 150L);
            animator.addListener(new AnimatorListenerAdapter() {
                private final NotInternetConnectionView owner = NotInternetConnectionView.this;
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // The replay button is enabled again on every show.
                    owner.replayButton.setEnabled(true);
                    // Alpha is set to 0 before VISIBLE, so the view does not appear at full
                    // opacity ahead of the animation.
                    owner.setAlpha(0);
                    owner.setVisibility(VISIBLE);
                }
            });
            animator.start();
        } else {
            if (animator != null) {
                animator.cancel();
                animator = null;
            }

            animator = AndroidAnimationUtils.createAlphaAnimator(this, false, 150L);
            animator.addListener(new AnimatorListenerAdapter() {
                private final NotInternetConnectionView owner = NotInternetConnectionView.this;
                @Override
                public void onAnimationEnd(Animator animation, boolean isReverse) {
                    // GONE is applied only in the end callback, so the view stays in layout while
                    // it animates.
                    owner.setVisibility(GONE);
                }
            });
            animator.start();
        }
    }
}
