/*
 * Hosts the map on a SurfaceView, passing the holder's surface lifecycle to a MapSurfaceProvider
 * and touch events to a gesture engine. attachToMap may run before or after the surface exists. If
 * a surface is already held, it is passed on at once. Otherwise surfaceChanged passes it later.
 */
package ru.alneria.sdk.map

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View

import ru.alneria.sdk.ScreenSize

internal class MapSurfaceView(context: Context) : SurfaceView(context), MapViewImpl, SurfaceHolder.Callback {

    private var surface: Surface? = null

    private var surfaceProvider: MapSurfaceProvider? = null

    private var gestureRecognitionManager: MapGestureRecognitionManager? = null

    init {
        holder.addCallback(this)
    }

    override fun getView(): View {
        return this
    }

    override fun attachToMap(
        surfaceProvider: MapSurfaceProvider,
        mapGestureRecognitionManager: MapGestureRecognitionManager
    ) {
        this.surfaceProvider = surfaceProvider
        this.gestureRecognitionManager = mapGestureRecognitionManager

        val surface = surface
        if (surface != null) {
            surfaceProvider.setSurface(surface, ScreenSize(width, height))
        }
    }

    override fun detachFromMap() {
        surfaceProvider?.destroySurfaceAsync()
        surfaceProvider = null
        gestureRecognitionManager = null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no gesture manager attached, the event is left unconsumed, so the view system
        // handles it as usual.
        val gestureRecognitionEngine = gestureRecognitionManager?.getGestureRecognitionEngine() ?: return false
        return gestureRecognitionEngine.processMotionEvent(event)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // The same surface reporting again only means new dimensions. A different surface replaces
        // the one the provider holds, and the old one is torn down first.
        if (surface == holder.surface) {
            surfaceProvider?.resizeSurface(ScreenSize(width, height))
        } else {
            if (surface != null && surfaceProvider != null) {
                surfaceProvider?.destroySurface()
            }

            val nativeWindow = holder.surface
            surface = nativeWindow
            surfaceProvider?.setSurface(nativeWindow, ScreenSize(width, height))
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Cleared first so that a later attachToMap cannot hand the provider a surface that no
        // longer exists.
        surface = null
        surfaceProvider?.destroySurface()
    }
}
