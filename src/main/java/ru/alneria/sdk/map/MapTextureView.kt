/*
 * Hosts the map on a TextureView. When the SurfaceTexture becomes available, it builds a Surface
 * from it and hands that to the attached MapSurfaceProvider together with its size. attachToMap
 * replays a surface that already exists, size changes become resizeSurface calls, and touches go
 * to the gesture engine or are left unconsumed.
 */
package ru.alneria.sdk.map

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.SurfaceTexture
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.view.View

import ru.alneria.sdk.ScreenSize

internal class MapTextureView(context: Context) : TextureView(context), TextureView.SurfaceTextureListener, MapViewImpl {

    private var surface: Surface? = null

    private var surfaceProvider: MapSurfaceProvider? = null

    private var gestureRecognitionManager: MapGestureRecognitionManager? = null

    init {
        surfaceTextureListener = this
    }

    override fun attachToMap(
        surfaceProvider: MapSurfaceProvider,
        mapGestureRecognitionManager: MapGestureRecognitionManager,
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

    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        // This view creates the wrapping Surface, so it also releases it, together with the
        // texture, when the texture is destroyed.
        val nativeWindow = Surface(surfaceTexture)
        surface = nativeWindow
        surfaceProvider?.setSurface(nativeWindow, ScreenSize(width, height))
    }

    override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
        val nativeWindow = surface
        surface = null

        val surfaceProvider = surfaceProvider
        if (surfaceProvider != null) {
            // Release waits until the provider reports that its asynchronous teardown has
            // finished, so rendering never targets a released Surface or texture. The Boolean
            // result is ignored.
            surfaceProvider.destroySurfaceAsync().onResult { _: Boolean ->
                nativeWindow?.release()
                surfaceTexture.release()
            }
        } else {
            nativeWindow?.release()
            surfaceTexture.release()
        }
        // Returning false tells TextureView not to release the SurfaceTexture itself, because it
        // is released here, possibly later inside the callback.
        return false
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }

    override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        surfaceProvider?.resizeSurface(ScreenSize(width, height))
    }

    override fun getView(): View {
        return this
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val gestureRecognitionEngine = gestureRecognitionManager?.getGestureRecognitionEngine() ?: return false
        return gestureRecognitionEngine.processMotionEvent(event)
    }
}
