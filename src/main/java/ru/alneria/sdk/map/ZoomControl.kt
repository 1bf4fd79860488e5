/*
 * Map control that ties two inflated image buttons to a native ZoomControlModel created in
 * attachToMap. Each button's enabled state follows the model's channel, and its touch events tell
 * the model when it is pressed or released. Subscriptions are kept in closeables so detachFromMap
 * can close them along with the touch listeners and the model.
 */
package ru.alneria.sdk.map

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageButton
import ru.alneria.sdk.R

/**
 * "Zoom out" and "zoom in" buttons.
 *
 * Usage:
 * ```xml
 * <ru.alneria.sdk.map.ZoomControl
 *   android:layout_width="wrap_content"
 *   android:layout_height="wrap_content"
 *   ...
 * />
 * ```
 */
class ZoomControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MapControl(context, attrs, defStyleAttr) {
    private var model: ZoomControlModel? = null
    /**
     * Channel subscriptions opened in attachButton, then closed and cleared on detach.
     */
    private val closeables = mutableListOf<AutoCloseable>()

    init {
        inflate(context, R.layout.dgis_zoom_control, this)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun attachButton(viewId: Int, button: ZoomControlButton) {
        // attachToMap must set the model first; otherwise this throws.
        val model = this.model!!
        val buttonWidget = findViewById<ImageButton>(viewId)!!
        closeables.add(model.isEnabled(button).connect { enabled ->
            buttonWidget.isEnabled = enabled
            // A disabled button is also released, so the model never sees it held down.
            if (!enabled) {
                model.setPressed(button, false)
            }
        })
        buttonWidget.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    model.setPressed(button, false)
                }

                MotionEvent.ACTION_DOWN -> {
                    model.setPressed(button, true)
                }
            }
            // Returning false leaves the event unconsumed, so the ImageButton still handles its
            // own press and click.
            false
        }
    }

    override fun attachToMap(map: Map) {
        model = ZoomControlModel(map)
        attachButton(R.id.dgis_zoom_in, ZoomControlButton.ZOOM_IN)
        attachButton(R.id.dgis_zoom_out, ZoomControlButton.ZOOM_OUT)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun detachFromMap(map: Map) {
        findViewById<ImageButton>(R.id.dgis_zoom_in)!!.setOnTouchListener(null)
        findViewById<ImageButton>(R.id.dgis_zoom_out)!!.setOnTouchListener(null)

        for (closeable in closeables) {
            closeable.close()
        }
        closeables.clear()
        model?.close()
    }
}
