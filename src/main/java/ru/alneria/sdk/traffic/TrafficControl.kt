/*
 * A map control button that shows the traffic state. attachToMap creates a native
 * TrafficControlModel for the map and subscribes update to its state channel. Every state then
 * redraws the button, score circle, score text and loading spinner, and a click goes back to the
 * model. detachFromMap closes the model and the subscription and drops the model, so later clicks
 * do nothing.
 */
package ru.alneria.sdk.traffic

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import ru.alneria.sdk.R
import ru.alneria.sdk.map.Map
import ru.alneria.sdk.map.MapControl
import java.util.ArrayList

class TrafficControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MapControl(context, attrs, defStyleAttr) {

    /**
     * Holds the model and its subscription; entries from repeated attaches accumulate until
     * detachFromMap closes all of them.
     */
    private val closeables: MutableList<AutoCloseable> = ArrayList()

    internal var model: TrafficControlModel? = null
        private set

    init {
        inflate(context, R.layout.dgis_traffic_control, this)

        val button = findViewById<ImageButton>(R.id.dgisTrafficControlButton)!!
        button.setOnClickListener { model?.onClicked() }

        // The control stays invisible, keeping its layout space, until a state other than HIDDEN
        // arrives.
        findViewById<View>(R.id.dgisTrafficControl)!!.visibility = View.INVISIBLE
    }

    override fun attachToMap(map: Map) {
        val model = TrafficControlModel(map)
        closeables.add(model)
        closeables.add(model.stateChannel.connect { this.update(it) })
        this.model = model
    }

    override fun detachFromMap(map: Map) {
        closeables.forEach { it.close() }
        closeables.clear()
        model = null
    }

    private fun update(state: TrafficControlState) {
        val hidden = state.status == TrafficControlStatus.HIDDEN

        val control = findViewById<View>(R.id.dgisTrafficControl)!!
        // A hidden control only stops the spinner and returns, leaving the other views as the last
        // visible state set them.
        if (hidden) {
            control.visibility = View.INVISIBLE
            with(control) {
                findViewById<View>(R.id.dgisTrafficControlLoadingIndicator)!!.apply {
                    clearAnimation()
                }
            }
            return
        }

        control.visibility = View.VISIBLE

        val active = state.status == TrafficControlStatus.ENABLED
        val button = findViewById<ImageButton>(R.id.dgisTrafficControlButton)!!
        // The button background takes the traffic color only when traffic is DISABLED but a score
        // is known; the icon turns blue only when ENABLED without a score.
        button.backgroundTintList = ContextCompat.getColorStateList(
            button.context,
            if (state.status == TrafficControlStatus.DISABLED && (state.score != null)) toTrafficColor(state.score)
            else R.color.dgis_map_control_background_normal
        )
        ImageViewCompat.setImageTintList(
            button,
            ContextCompat.getColorStateList(
                button.context,
                if (active && (state.score == null)) R.color.dgis_blue
                else R.color.dgis_map_control_foreground_normal
            )
        )

        val circle = findViewById<View>(R.id.dgisTrafficControlCircle)!!
        // Without a score the circle and text are removed from layout; with one they use the
        // traffic color and white when ENABLED, otherwise the neutral control colors.
        if (state.score == null) {
            circle.visibility = View.GONE
        } else {
            circle.visibility = View.VISIBLE
            circle.backgroundTintList = ContextCompat.getColorStateList(
                circle.context,
                if (active) toTrafficColor(state.score)
                else R.color.dgis_map_control_background_normal
            )
        }

        val text = findViewById<TextView>(R.id.dgisTrafficControlText)!!
        if (state.score == null) {
            text.visibility = View.GONE
        } else {
            text.visibility = View.VISIBLE
            text.text = state.score.toString()
            text.setTextColor(
                ContextCompat.getColor(
                    text.context,
                    if (active) android.R.color.white
                    else R.color.dgis_map_control_foreground_normal
                )
            )
        }

        val indicator = findViewById<View>(R.id.dgisTrafficControlLoadingIndicator)!!
        val loading = state.status == TrafficControlStatus.LOADING
        if (loading) {
            indicator.visibility = View.VISIBLE

            // One full turn around the view's center every 2.5 s, repeated forever at linear
            // speed; each LOADING update starts a fresh animation from 0 degrees.
            val rotated = RotateAnimation(
                0.0f,
                360.0f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            ).apply {
                duration = 2500
                repeatCount = Animation.INFINITE
                interpolator = LinearInterpolator()
            }
            indicator.startAnimation(rotated)
        } else {
            indicator.visibility = View.GONE
            indicator.clearAnimation()
        }
    }
}

/**
 * Maps score ranges to colors: up to 3 green, 4 to 6 yellow, 7 and above red, so a score of 5
 * gives yellow.
 */
private fun toTrafficColor(score: Int): Int {
    return if (score <= 3) R.color.dgis_traffic_green
    else if (score <= 6) R.color.dgis_traffic_yellow
    else R.color.dgis_traffic_red
}
