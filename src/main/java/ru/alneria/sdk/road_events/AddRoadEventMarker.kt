/*
 * Marker view that shows the icon for the model's current event type and moves so that the bottom
 * centre of its image sits on the model's marker position. It stays invisible until the first
 * position arrives and is hidden again on detach.
 */
package ru.alneria.sdk.road_events

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import ru.alneria.sdk.R
import ru.alneria.sdk.platform.DirectUiThreadExecutor

/**
 * Marker showing where a new road event is placed
 */
public class AddRoadEventMarker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0

) : AddRoadEventControl(context, attrs, defStyleAttr) {
    private val imageView: ImageView

    init {
        inflate(context, R.layout.dgis_add_road_event_marker, this)

        imageView = findViewById<ImageView>(R.id.dgisAddRoadEventMarker)!!
        // Hidden until markerPositionChannel delivers a point, so the marker never shows at its
        // unplaced layout position.
        imageView.visibility = View.INVISIBLE
    }

    override fun attachToModel(model: AddRoadEventCardModel) {
        closeables.add(model.eventTypeChannel.connect(DirectUiThreadExecutor) { type ->
            imageView.setImageResource(type.toMarkerImage())
        })
        closeables.add(model.markerPositionChannel.connect { point ->
            translationX = point.x.toFloat() - 0.5f * imageView.width
            translationY = point.y.toFloat() - imageView.height
            imageView.visibility = View.VISIBLE
        })
    }

    override fun detachFromModel() {
        super.detachFromModel()
        imageView.visibility = View.INVISIBLE
    }
}
