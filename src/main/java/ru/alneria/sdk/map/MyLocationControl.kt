/*
 * Connects one image button to a model created for each attached map. On attach, the model's
 * enabled and follow-state channels drive the button's enabled flag, icon and tint, and clicks go
 * to the model. The model and every channel connection are stored in one list, which detach closes
 * and empties, so attach and detach are expected to alternate.
 */
package ru.alneria.sdk.map

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import ru.alneria.sdk.R

/**
 * Map control button for the user's location.
 *
 * The button icon and tint follow the current [CameraFollowState]; a click is passed to [MyLocationControlModel.onClicked].
 *
 * # Adding control in XML
 *
 * ```xml
 * <ru.alneria.sdk.map.MyLocationControl
 *         android:layout_width="wrap_content"
 *         android:layout_height="wrap_content"
 *         android:layout_gravity="top|end" />
 * ```
 */
class MyLocationControl @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MapControl(context, attrs, defStyleAttr) {
    init {
        // The layout must be inflated here because attachToMap and detachFromMap look up the
        // button by id.
        View.inflate(context, R.layout.dgis_my_location_control, this)
    }

    /**
     * Holds the model and its channel connections from attachToMap, and detachFromMap closes each
     * one.
     */
    private val closeables: MutableList<AutoCloseable> = mutableListOf()

    /** @inheritDoc */
    override fun attachToMap(map: Map) {
        val model = MyLocationControlModel(map)

        closeables.add(model)

        val button = findViewById<ImageButton>(R.id.dgis_my_location)!!

        closeables.add(model.isEnabledChannel.connect { button.isEnabled = it })

        // OFF and FOLLOW_POSITION share one icon and differ only in tint, while FOLLOW_DIRECTION
        // changes both icon and tint.
        closeables.add(model.followStateChannel.connect { state ->
            button.setImageResource(
                when (state) {
                    CameraFollowState.OFF -> R.drawable.dgis_my_location
                    CameraFollowState.FOLLOW_POSITION -> R.drawable.dgis_my_location
                    CameraFollowState.FOLLOW_DIRECTION -> R.drawable.dgis_follow_direction
                }
            )
            button.imageTintList = ContextCompat.getColorStateList(
                context,
                when (state) {
                    CameraFollowState.OFF -> R.color.dgis_map_control_foreground
                    CameraFollowState.FOLLOW_POSITION -> R.color.dgis_secondary
                    CameraFollowState.FOLLOW_DIRECTION -> R.color.dgis_secondary
                }
            )
        })

        button.setOnClickListener { model.onClicked() }
    }

    /** @inheritDoc */
    override fun detachFromMap(map: Map) {
        val button = findViewById<ImageButton>(R.id.dgis_my_location)!!
        // The listener is removed first so clicks no longer reach the model that is closed below.
        button.setOnClickListener(null)

        closeables.forEach { it.close() }
        closeables.clear()
    }
}
