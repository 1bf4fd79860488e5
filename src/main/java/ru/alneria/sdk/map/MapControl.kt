/*
 * Base class for overlay views placed inside a MapView. On attach it requests the map, hands it to
 * attachToMap and keeps it. On detach it passes that map to detachFromMap and then drops it.
 */
package ru.alneria.sdk.map

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class MapControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    FrameLayout(context, attrs, defStyleAttr) {
    private var map: Map? = null

    abstract fun attachToMap(map: Map)
    abstract fun detachFromMap(map: Map)

    override fun onAttachedToWindow() {
        // The layout editor has no map, so attachment is skipped there.
        if (isInEditMode) {
            return
        }

        // This throws before super.onAttachedToWindow when findMapView returns null.
        val mapView =
            findMapView(this) ?: throw RuntimeException("MapControl should be placed inside MapView")

        super.onAttachedToWindow()

        // The map can arrive after the view has been detached. In that case it is ignored, so
        // detachFromMap never receives a map that was not attached.
        mapView.getMapAsync { map ->
            if (!this.isAttachedToWindow) return@getMapAsync
            this.map = map
            attachToMap(this.map!!)
        }
    }

    override fun onDetachedFromWindow() {
        map?.let { map -> detachFromMap(map) }

        map = null
        super.onDetachedFromWindow()
    }
}
