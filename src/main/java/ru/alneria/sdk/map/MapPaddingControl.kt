/*
 * A map control that sets the camera padding to the gap between this view and the enclosing map
 * view. It re-applies that padding on every global layout while attached. `attachToMap` saves the
 * camera's existing padding before applying its own. `detachFromMap` restores the saved padding,
 * clears its state and closes the camera.
 */
package ru.alneria.sdk.map

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver

class MapPaddingControl @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MapControl(context, attrs, defStyleAttr), ViewTreeObserver.OnGlobalLayoutListener {
    private var prevPadding: Padding? = null
    private var camera: Camera? = null

    private fun applyPadding(camera: Camera) {
        // When no enclosing map view is found, the camera padding is left unchanged.
        val parent = findMapView(this) ?: return
        camera.padding = getPadding(this, parent)
    }

    override fun attachToMap(map: Map) {
        viewTreeObserver.addOnGlobalLayoutListener(this)
        val camera = map.camera
        // Saved before the first change so that detaching can restore the caller's padding.
        prevPadding = camera.padding
        applyPadding(camera)
        this.camera = camera
    }

    override fun detachFromMap(map: Map) {
        viewTreeObserver.removeOnGlobalLayoutListener(this)
        val camera = camera ?: return
        val prevPadding = prevPadding
        if (prevPadding != null) {
            camera.padding = prevPadding
        }
        // Clearing `camera` makes any later `onGlobalLayout` call return early instead of touching
        // a closed camera.
        this.camera = null
        this.prevPadding = null
        camera.close()
    }

    override fun onGlobalLayout() {
        val camera: Camera = camera ?: return
        applyPadding(camera)
    }
}
