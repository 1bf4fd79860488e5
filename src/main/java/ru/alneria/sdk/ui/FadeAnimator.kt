/*
 * Fades a view in and out toward the target held in visible. Setting visible calls
 * updateAnimation, which compares that target with a four-value state and then does one of three
 * things: it starts a ViewPropertyAnimator, cancels one still in its start delay, or leaves a
 * running one alone. Each end action sets the final state and calls updateAnimation again, so a
 * target changed mid-fade is applied once the fade ends. stateChangeTimePoint, reset only by
 * setState, drives the delay checks and the minimum visible time.
 */
package ru.alneria.sdk.ui

import android.view.View
import android.view.ViewPropertyAnimator
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import ru.alneria.sdk.Duration
import ru.alneria.sdk.TimePoint
import ru.alneria.sdk.max
import ru.alneria.sdk.milliseconds

class FadeAnimator(
    private val view: View,
    private val animationDuration: Duration = 300.milliseconds,
    private val showDelay: Duration = Duration.ZERO,
    private val hideDelay: Duration = 100.milliseconds,
    private val minVisibleDuration: Duration = Duration.ZERO,
) {
    enum class State { VISIBLE, INVISIBLE, SHOW_ANIMATION, HIDE_ANIMATION }

    private var animator: ViewPropertyAnimator? = null
    private var state = if (view.isVisible) State.VISIBLE else State.INVISIBLE

    private var stateChangeTimePoint = TimePoint.now()

    var visible = state == State.VISIBLE
        set(value) {
            if (field == value) return
            field = value

            updateAnimation()
        }

    /**
     * Clamped at zero so a clock reading earlier than the stored point never gives a negative
     * duration.
     */
    private val currentStateDuration: Duration
        get() = max(Duration.ZERO, TimePoint.now() - stateChangeTimePoint)

    private fun setState(state: State) {
        if (this.state == state) return
        stateChangeTimePoint = TimePoint.now()
        this.state = state
    }

    private fun updateAnimation() {
        // A running animation whose start delay has already passed is left to finish
        if (state == State.SHOW_ANIMATION && currentStateDuration > showDelay) return
        if (state == State.HIDE_ANIMATION && currentStateDuration > hideDelay) return

        animator?.cancel()
        animator = null

        // A pending show counts as visible and a pending hide as not; if that already matches the
        // target, nothing else is needed.
        val visible = state == State.VISIBLE || state == State.SHOW_ANIMATION
        if (visible == this.visible) return

        if (this.visible) {
            // The hide was still in its delay and had not moved alpha, so the view is simply
            // marked visible again.
            if (state == State.HIDE_ANIMATION) {
                setState(State.VISIBLE)
            } else {
                // Alpha is zeroed before the view becomes visible so it does not flash at full
                // opacity during the start delay.
                view.alpha = 0f
                view.isVisible = true
                setState(State.SHOW_ANIMATION)
                animator = view.animate().apply {
                    duration = animationDuration.inMilliseconds
                    alpha(1f)
                    startDelay = showDelay.inMilliseconds
                    // The second updateAnimation call applies a target change that the early
                    // returns ignored while the fade ran.
                    withEndAction {
                        animator = null
                        setState(State.VISIBLE)
                        updateAnimation()
                    }
                    start()
                }
            }
        } else {
            if (state == State.SHOW_ANIMATION) {
                setState(State.INVISIBLE)
            } else {
                // Computed before setState resets the time point, so currentStateDuration is still
                // the time spent visible; e.g. minVisibleDuration 500 ms after 200 ms gives
                // max(300, 100) = 300 ms.
                val delay = max(minVisibleDuration - currentStateDuration, hideDelay)
                setState(State.HIDE_ANIMATION)
                animator = view.animate().apply {
                    duration = animationDuration.inMilliseconds
                    alpha(0f)
                    startDelay = delay.inMilliseconds
                    withEndAction {
                        animator = null
                        setState(State.INVISIBLE)
                        view.isInvisible = true
                        updateAnimation()
                    }
                    start()
                }
            }
        }
    }
}
