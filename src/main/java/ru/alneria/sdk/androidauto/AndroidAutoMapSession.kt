package ru.alneria.sdk.androidauto

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Size
import android.view.Surface

import androidx.annotation.RequiresApi
import androidx.car.app.AppManager
import androidx.car.app.Session
import androidx.car.app.SurfaceCallback
import androidx.car.app.SurfaceContainer
import androidx.car.app.annotations.RequiresCarApi
import androidx.car.app.d
import androidx.car.app.m
import androidx.car.app.utils.RemoteUtils
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import ru.alneria.sdk.DGis
import ru.alneria.sdk.map.AttributeValue
import ru.alneria.sdk.map.Map
import ru.alneria.sdk.map.MapOptions
import ru.alneria.sdk.map.MapTheme
import ru.alneria.sdk.map.setAttribute

/**
 * Class to show map and handle its callbacks, when integrated with Android Auto.
 *
 * @param mapOptions Options to use when opening map.
 */
public abstract class AndroidAutoMapSession(
    private val mapOptions: MapOptions,
) : Session() {
    private val scope: CoroutineScope =
        CoroutineScope(
            SupervisorJob() +
                Dispatchers.Main +
                CoroutineExceptionHandler { _, e ->
                    Log.e("AndroidAutoMapSession", e.localizedMessage, e)
                },
        )

    private val lifecycleObserver =
        object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                val copyright = Copyright(carContext)
                scope.launch {
                    copyright.copyrightBitmap.collect {
                        checkMainThread()
                        renderer?.setCopyright(
                            this@AndroidAutoMapSession.copyright.copyrightBitmap.value,
                            this@AndroidAutoMapSession.copyright.rendererPosition.value,
                        )
                    }
                }
                scope.launch {
                    copyright.rendererPosition.collect {
                        checkMainThread()
                        renderer?.setCopyright(
                            this@AndroidAutoMapSession.copyright.copyrightBitmap.value,
                            this@AndroidAutoMapSession.copyright.rendererPosition.value,
                        )
                    }
                }
                // A position set through setCopyrightPosition before onCreate is applied now.
                pendingCopyrightPosition?.let { copyright.position = it }
                this@AndroidAutoMapSession.copyright = copyright

                // Registers surfaceCallback with the host.
                val appManager = carContext.getCarService(AppManager::class.java)
                val surfaceCallbackStub = d(2, appManager, surfaceCallback)
                RemoteUtils.d(
                    "setSurfaceListener",
                    m(appManager.c, "setSurfaceListener", surfaceCallbackStub),
                )
            }

            override fun onStart(owner: LifecycleOwner) {
                checkMainThread()

                // The map is shown again only if it was already created; otherwise
                // onMapReadyCallback makes it visible.
                mapContainer?.let {
                    setMapVisible(it)
                }
            }

            override fun onStop(owner: LifecycleOwner) {
                checkMainThread()

                mapContainer?.let {
                    setMapHidden(it)
                }
            }

            // Surfaces and renderer are released before the map, so the map's surface is detached
            // before destroyMap runs. The scope is cancelled last.
            override fun onDestroy(owner: LifecycleOwner) {
                checkMainThread()

                releaseSurfacesAndRenderer()
                releaseMap()
                scope.cancel()
            }
        }

    private val surfaceCallback =
        object : SurfaceCallback {
            @RequiresApi
            override fun onSurfaceAvailable(surfaceContainer: SurfaceContainer) {
                checkMainThread()

                // Skips a repeat of the current container and a container without a surface, so
                // the existing renderer is not rebuilt for nothing.
                if (this@AndroidAutoMapSession.surfaceContainer == surfaceContainer ||
                    surfaceContainer.surface == null
                ) {
                    return
                }

                // A new surface replaces the previous one, so the old renderer and all derived
                // surfaces are released first.
                releaseSurfacesAndRenderer()

                this@AndroidAutoMapSession.surfaceContainer = surfaceContainer
                copyright.screenSize = Size(surfaceContainer.width, surfaceContainer.height)
                renderer =
                    GLESRenderer(
                        2,
                        surfaceContainer.surface!!,
                        Size(surfaceContainer.width, surfaceContainer.height),
                        rendererCallback,
                        Handler(
                            Looper.getMainLooper(),
                        ),
                    ).apply {
                        setCopyright(copyright.copyrightBitmap.value, copyright.rendererPosition.value)
                    }
            }

            override fun onStableAreaChanged(stableArea: Rect) {
                onSurfaceStableAreaChanged(stableArea)
            }

            override fun onSurfaceDestroyed(surfaceContainer: SurfaceContainer) {
                checkMainThread()

                releaseSurfacesAndRenderer()
            }

            @RequiresCarApi(2)
            override fun onFling(
                velocityX: Float,
                velocityY: Float,
            ) {
            }

            override fun onScroll(
                distanceX: Float,
                distanceY: Float,
            ) {
                // Gestures before the map is ready are ignored.
                checkMainThread()
                mapContainer?.map?.let {
                    scrollMap(it, distanceX, distanceY)
                }
            }

            override fun onScale(
                focusX: Float,
                focusY: Float,
                scaleFactor: Float,
            ) {
                checkMainThread()
                // A zero or negative factor is dropped, so a host value of 0f never reaches
                // scaleMap.
                if (scaleFactor <= 0f) {
                    return
                }
                mapContainer?.map?.let {
                    scaleMap(it, focusX, focusY, scaleFactor)
                }
            }

            override fun onClick(
                x: Float,
                y: Float,
            ) {
                checkMainThread()
                // Clicks reach onSurfaceClicked only once the map exists; x and y pass through
                // unchanged.
                mapContainer?.let {
                    onSurfaceClicked(x, y)
                }
            }

            override fun onVisibleAreaChanged(visibleArea: Rect) {
                onSurfaceVisibleAreaChanged(visibleArea)
            }
        }

    private val rendererCallback =
        object : GLESRenderer.Callback {
            override fun onInputSurfacesReady(inputSurfaces: List<Surface>) {
                checkMainThread()

                // Exactly two input surfaces are required; any other count throws
                // IllegalStateException before any field is set.
                check(inputSurfaces.size == 2)
                mapSurface = inputSurfaces[0]
                userSurface = inputSurfaces[1]

                // The subclass gets its surface before the map is attached, sized like the host
                // surface.
                onSurfaceAvailable(userSurface!!, surfaceContainer!!.width, surfaceContainer!!.height)

                // Wraps the map's input surface with the host's width, height and dpi, so the map
                // draws into the renderer rather than onto the host surface directly.
                val surfaceContainer =
                    SurfaceContainer(
                        mapSurface,
                        surfaceContainer!!.width,
                        surfaceContainer!!.height,
                        surfaceContainer!!.dpi,
                    )
                // On a later surface the existing map is only reattached; a map is created only
                // the first time. Failures from either path go to onMapReadyException.
                try {
                    mapContainer?.let {
                        setMapSurface(it, surfaceContainer)
                    } ?: run {
                        // The returned handle is kept so releaseMap can close a creation that has
                        // not finished.
                        createMapAutoCloseable =
                            createAndInitMap(
                                context = DGis.context(),
                                mapOptions = mapOptions,
                                surfaceContainer = surfaceContainer,
                                onReadySuccess = onMapReadyCallback,
                                onReadyError = onMapErrorCallback,
                            )
                    }
                } catch (e: Exception) {
                    onMapReadyException(e)
                }
            }

            // A failure to prepare input surfaces is reported the same way as a failed map
            // creation.
            override fun onInputSurfacesReadyException(exception: Exception) {
                checkMainThread()
                onMapReadyException(exception)
            }

            override fun onRenderException(exception: Exception) {
            }
        }

    private val onMapReadyCallback: (MapContainer) -> Unit = { mapContainer ->
        checkMainThread()

        try {
            // If the surfaces were released while the map was being created, mapSurface is null,
            // so the new map's surface is detached before it is shown.
            mapSurface ?: run {
                destroyMapSurface(mapContainer)
            }
            setMapVisible(mapContainer)
            this@AndroidAutoMapSession.mapContainer = mapContainer
            mapAutoCloseables =
                listOf(
                    mapContainer.map.hideCopyrightChannel.connect {
                        this@AndroidAutoMapSession.copyright.visible = !it
                    },
                    mapContainer.map.productTypeChannel.connect {
                        this@AndroidAutoMapSession.copyright.productType = it
                    },
                )
            onMapReady(mapContainer.map)
        } catch (e: Exception) {
            onMapReadyException(e)
        }
    }

    private val onMapErrorCallback: (Exception) -> Unit = { e ->
        checkMainThread()
        onMapReadyException(e)
    }

    /**
     * Assigned in onCreate; setCopyrightPosition checks whether it is initialized before touching
     * it.
     */
    private lateinit var copyright: Copyright
    private var pendingCopyrightPosition: CopyrightPosition? = null
    /**
     * The host's current container; its surface is released in releaseSurfacesAndRenderer.
     */
    private var surfaceContainer: SurfaceContainer? = null
    private var mapSurface: Surface? = null
    private var userSurface: Surface? = null
    /**
     * Non-null only after onMapReadyCallback succeeds; it gates gestures, clicks, theme changes
     * and show/hide.
     */
    private var mapContainer: MapContainer? = null
    private var renderer: GLESRenderer? = null
    private var createMapAutoCloseable: AutoCloseable? = null
    private var mapAutoCloseables: List<AutoCloseable> = emptyList()

    init {
        lifecycle.a(lifecycleObserver)
    }

    /**
     * Throws IllegalStateException when called off the main looper.
     */
    private fun checkMainThread() {
        check(Looper.myLooper() == Looper.getMainLooper()) {
            "This code must run on the main thread."
        }
    }

    /**
     * Pending creation and channel connections are closed before the map is destroyed. Every field
     * is reset, so a second call does nothing.
     */
    private fun releaseMap() {
        createMapAutoCloseable?.close()
        createMapAutoCloseable = null
        mapAutoCloseables.forEach { it.close() }
        mapAutoCloseables = emptyList()
        mapContainer?.let {
            destroyMap(it)
        }
        mapContainer = null
    }

    /**
     * The renderer's thread is stopped and joined before any surface is released. The subclass is
     * notified before its surface is released, and the map's surface is detached before mapSurface
     * is released. Every step is null-safe, so calling this again after a release does nothing.
     */
    private fun releaseSurfacesAndRenderer() {
        renderer?.releaseAndJoinRenderThread()
        renderer = null
        userSurface?.let {
            onSurfaceDestroyed(it)
        }
        userSurface?.release()
        userSurface = null
        mapContainer?.let {
            destroyMapSurface(it)
        }
        mapSurface?.release()
        mapSurface = null
        surfaceContainer?.surface?.release()
        surfaceContainer = null
    }

    /**
     * Called after the surface for the subclass's own drawing has been created.
     *
     * @param surface Surface available to the subclass.
     * @param width Surface width.
     * @param height Surface height.
     */
    public open fun onSurfaceAvailable(
        surface: Surface,
        width: Int,
        height: Int,
    ) {
    }

    /**
     * Called before the surface passed to [onSurfaceAvailable] is released.
     *
     * @param surface Surface that is about to be released.
     */
    public open fun onSurfaceDestroyed(surface: Surface) {
    }

    /**
     * Called after surface's visible area changed.
     *
     * @param visibleArea Map surface's unobstructed area.
     */
    public open fun onSurfaceVisibleAreaChanged(visibleArea: Rect) {
    }

    /**
     * Called after surface's stable area changed.
     *
     * @param stableArea Map surface's stable area.
     */
    public open fun onSurfaceStableAreaChanged(stableArea: Rect) {
    }

    /**
     * Called after there has been a single click on the map.
     *
     * @param x X coordinate of the click.
     * @param y Y coordinate of the click.
     */
    public open fun onSurfaceClicked(
        x: Float,
        y: Float,
    ) {
    }

    /**
     * Called when map has been initialized and there are no exceptions.
     *
     * @param map Initialized [Map] object.
     */
    public open fun onMapReady(map: Map) {
    }

    /**
     * Called when map initialization fails.
     *
     * @param exception Exception thrown, while initializing map.
     */
    public open fun onMapReadyException(exception: Exception) {
    }

    /**
     * Sets copyright position. Can be called any time.
     *
     * @param position Copyright position.
     */
    public fun setCopyrightPosition(position: CopyrightPosition) {
        // Before onCreate only the latest request is stored, so repeated early calls keep just the
        // last position.
        if (::copyright.isInitialized) {
            copyright.position = position
        } else {
            pendingCopyrightPosition = position
        }
    }

    /**
     * Updates map visual theme.
     * Map must be initialized to set theme.
     *
     * @param theme Map theme.
     */
    public fun setTheme(theme: MapTheme) {
        // Before the map is ready this does nothing; the theme's enum name is passed as the value
        // of the "theme" attribute.
        mapContainer?.map?.let {
            setAttribute(it, "theme", AttributeValue(theme.name))
        }
    }
}
