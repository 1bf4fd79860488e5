/*
 * Common contract that lets the map drive either a SurfaceView host or a TextureView host.
 */
package ru.alneria.sdk.map

import android.view.View

internal interface MapViewImpl {

    fun getView(): View

    fun attachToMap(surfaceProvider: MapSurfaceProvider, mapGestureRecognitionManager: MapGestureRecognitionManager)

    fun detachFromMap()
}
