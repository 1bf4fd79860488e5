/*
 * Shows one road-event action as a clickable button whose look follows a
 * RoadEventActionButtonModel. The icon and name are set once each time the view is attached. The
 * count and the highlight colours are updated from the model's channels on the UI thread, and
 * clicks go to model.onClicked. Detaching closes those subscriptions and removes the click
 * listener, so the button only reacts to the model while it is on screen.
 */
package ru.alneria.sdk.road_events

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import ru.alneria.sdk.R
import ru.alneria.sdk.platform.DirectUiThreadExecutor
import ru.alneria.sdk.ui.setResourceAndVisibility
import ru.alneria.sdk.ui.setTextAndVisibility

@SuppressLint("ViewConstructor")
internal class RoadEventActionButton(
    val model: RoadEventActionButtonModel,
    context: Context,
) : FrameLayout(context) {
    /**
     * Holds the channel connections opened in attachToModel. It is emptied on detach, so attaching
     * again does not leave duplicate connections behind.
     */
    private val closeables = mutableListOf<AutoCloseable>()

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so the layout must
     * be inflated here before the findViewById fields below; otherwise those lookups return null
     * and the !! throws.
     */
    init {
        inflate(context, R.layout.dgis_road_event_action_button, this)
    }

    private val iconView = findViewById<ImageView>(R.id.dgisRoadEventActionIcon)!!
    private val nameView = findViewById<TextView>(R.id.dgisRoadEventActionName)!!
    private val countView = findViewById<TextView>(R.id.dgisRoadEventActionCount)!!

    init {
        isClickable = true
    }

    private fun attachToModel() {
        iconView.setResourceAndVisibility(model.icon?.toResourceId())
        nameView.setTextAndVisibility(model.name?.uppercase())
        closeables += model.countChannel.connect(DirectUiThreadExecutor) {
            countView.setTextAndVisibility(it?.toString())
        }
        closeables += model.highlightChannel.connect(DirectUiThreadExecutor) {
            // A null highlight falls back to the default card colours. Any highlight tints the
            // icon, the name and the count background with one colour and makes the count text
            // white.
            val colorId = it?.toColorId()
            iconView.imageTintList =
                ContextCompat.getColorStateList(context, colorId ?: R.color.dgis_card_icon)
            nameView.setTextColor(
                ContextCompat.getColor(context, colorId ?: R.color.dgis_card_text)
            )
            countView.backgroundTintList =
                ContextCompat.getColorStateList(context, colorId ?: R.color.dgis_card_overlay)
            countView.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (it != null) android.R.color.white else R.color.dgis_card_text_dimmed,
                )
            )
        }
        // Set on each attach because onDetachedFromWindow clears it.
        setOnClickListener { model.onClicked() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        attachToModel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Each attach opens two new connections, so they must be closed and dropped here.
        closeables.forEach { it.close() }
        closeables.clear()
        setOnClickListener(null)
    }
}

/**
 * The when is exhaustive, so adding an Icon value breaks compilation until it gets a drawable
 * here.
 */
private fun RoadEventActionButtonModel.Icon.toResourceId() =
    when (this) {
        RoadEventActionButtonModel.Icon.Like -> R.drawable.dgis_ic_like
        RoadEventActionButtonModel.Icon.Dislike -> R.drawable.dgis_ic_dislike
    }

private fun RoadEventActionButtonModel.Highlight.toColorId() =
    when (this) {
        RoadEventActionButtonModel.Highlight.Positive -> R.color.dgis_primary
        RoadEventActionButtonModel.Highlight.Negative -> R.color.dgis_error
    }
