/*
 * Builds, shows, hides and tears down a map drawn onto an Android Auto surface, and turns car
 * input into map gestures. createAndInitMap first builds the map asynchronously through createMap,
 * then initMap attaches a renderer and a surface provider. Both are bundled with the map in a
 * MapContainer, which every later helper takes. Visibility, surface swaps and teardown all go
 * through the container's surface provider and map. Scroll and scale input is sent as a begin
 * event, one gesture event and an end event.
 */
package ru.alneria.sdk.androidauto

import android.os.SystemClock
import androidx.car.app.SurfaceContainer
import kotlin.math.ln
import ru.alneria.sdk.Context
import ru.alneria.sdk.Duration
import ru.alneria.sdk.Future
import ru.alneria.sdk.ScreenSize
import ru.alneria.sdk.createDefaultSource
import ru.alneria.sdk.map.AttributeValue
import ru.alneria.sdk.map.DeviceDensity
import ru.alneria.sdk.map.DevicePpi
import ru.alneria.sdk.map.DirectMapControlBeginEvent
import ru.alneria.sdk.map.DirectMapControlEndEvent
import ru.alneria.sdk.map.DirectMapScalingEvent
import ru.alneria.sdk.map.DirectMapShiftEvent
import ru.alneria.sdk.map.Map
import ru.alneria.sdk.map.MapBuilder
import ru.alneria.sdk.map.MapOptions
import ru.alneria.sdk.map.MapRenderer
import ru.alneria.sdk.map.MapSurfaceProvider
import ru.alneria.sdk.map.MapTheme
import ru.alneria.sdk.map.MapVisibilityState
import ru.alneria.sdk.map.ScreenPoint
import ru.alneria.sdk.map.ScreenShift

/**
 * The returned Future is the handle the caller keeps for the pending build. The container is only
 * produced once the map exists.
 */
internal fun createAndInitMap(
    sdkContext: Context,
    mapOptions: MapOptions,
    surfaceContainer: SurfaceContainer,
    resultCallback: (MapContainer) -> Unit,
    errorCallback: (Exception) -> Unit,
): AutoCloseable =
    createMap(
        sdkContext,
        mapOptions,
        DevicePpi(surfaceContainer.dpi),
        ScreenSize(surfaceContainer.width, surfaceContainer.height)
    ).apply {
        // initMap runs inside the success callback, so the renderer and surface are attached only
        // after the map has finished building.
        onComplete(
            { map -> resultCallback(initMap(map, mapOptions, surfaceContainer)) },
            { error -> errorCallback(error) }
        )
    }


/**
 * Turns MapOptions into MapBuilder calls, using defaults where an option is null, and starts
 * asynchronous creation.
 */
internal fun createMap(
    sdkContext: Context,
    mapOptions: MapOptions,
    devicePpi: DevicePpi,
    screenSize: ScreenSize
): Future<Map> =
    MapBuilder().apply {
        val theme = (mapOptions.mapTheme ?: MapTheme.defaultTheme).name
        setAttribute("theme", AttributeValue(theme))

        // With no sources in the options, the map gets a single default source from the SDK
        // context.
        val sources = mapOptions.sources ?: listOf(sdkContext.createDefaultSource())
        sources.forEach { source -> addSource(source) }

        setSize(screenSize)
        // Density is ppi divided by the 160 baseline, so a 320 ppi surface gives density 2.
        setDevicePpi(devicePpi, DeviceDensity(devicePpi.value / 160))

        setPosition(mapOptions.position)

        setAttributes(mapOptions.mapAttributes)

        val styleFile = mapOptions.styleFile
        // A style file is applied only when one is given, and it is resolved through the SDK
        // context.
        styleFile?.let { setStyle(sdkContext, it) }

        mapOptions.fontIconSizeMultiplier?.let { setFontIconSizeMultiplier(it.toFloat()) }
        mapOptions.graphicsPreset?.let { setGraphicsPreset(it) }
    }.createMap(sdkContext)

/**
 * Caps the frame rate before the first surface is set, then gives the provider the car surface
 * with its pixel size.
 */
internal fun initMap(map: Map, mapOptions: MapOptions, surfaceContainer: SurfaceContainer): MapContainer {
    val mapRenderer = MapRenderer.create(map).also {
        it.setMaxFps(
            maxFps = mapOptions.maxFps,
            powerSavingMaxFps = mapOptions.powerSavingMaxFps,
        )
    }

    val surfaceProvider = MapSurfaceProvider.get(map).also {
        it.setSurface(surfaceContainer.surface, ScreenSize(surfaceContainer.width, surfaceContainer.height))
    }

    return MapContainer(map, mapRenderer, surfaceProvider)
}

/**
 * Hides the map first, which deactivates the surface provider and marks the map hidden. It then
 * closes the renderer and provider before the map they were created from.
 */
internal fun destroyMap(mapContainer: MapContainer) {
    setMapHidden(mapContainer)

    mapContainer.renderer.close()
    mapContainer.surfaceProvider.close()
    mapContainer.map.close()
}

/**
 * Releases only the surface. The container stays usable, and setMapSurface can attach a new
 * surface later.
 */
internal fun destroyMapSurface(mapContainer: MapContainer) = mapContainer.surfaceProvider.destroySurface()
internal fun setMapVisible(mapContainer: MapContainer) = updateMapVisibility(mapContainer, visible = true)
internal fun setMapHidden(mapContainer: MapContainer) = updateMapVisibility(mapContainer, visible = false)

internal fun setMapSurface(mapContainer: MapContainer, surfaceContainer: SurfaceContainer) {
    mapContainer.surfaceProvider.setSurface(
        surfaceContainer.surface,
        ScreenSize(surfaceContainer.width, surfaceContainer.height)
    )
}

/**
 * The provider activity and the map visibility state are always switched together, so they cannot
 * disagree.
 */
internal fun updateMapVisibility(mapContainer: MapContainer, visible: Boolean) {
    mapContainer.surfaceProvider.setActive(visible)
    mapContainer.map.setMapVisibilityState(
        if (visible) MapVisibilityState.VISIBLE
        else MapVisibilityState.HIDDEN
    )
}

/**
 * Turns a zoom ratio into zoom steps: 2 gives 1, 0.5 gives -1 and 1 gives 0. The ratio must be
 * positive to give a finite result.
 */
private fun log2(v: Double) = ln(v) / ln(2.0)

internal fun scaleMap(map: Map, x: Float, y: Float, factor: Float) {
    // One timestamp is shared by the gesture and its end event, so the map sees the gesture as a
    // single instant.
    val timestamp = Duration(SystemClock.elapsedRealtime())

    map.`$processEvent`(DirectMapControlBeginEvent())
    // The scale factor is multiplicative while delta is additive. Pinching to twice the size
    // therefore adds one zoom step about the point (x, y).
    map.`$processEvent`(
        DirectMapScalingEvent(
            delta = log2(factor.toDouble()).toFloat(),
            timestamp = timestamp,
            point = ScreenPoint(x, y),
        )
    )
    map.`$processEvent`(DirectMapControlEndEvent(timestamp))
}

/**
 * dx and dy are negated before being sent as the shift. A positive scroll distance therefore moves
 * the map content the opposite way.
 */
internal fun scrollMap(map: Map, dx: Float, dy: Float) {
    val timestamp = Duration(SystemClock.elapsedRealtime())

    map.`$processEvent`(DirectMapControlBeginEvent())
    map.`$processEvent`(
        DirectMapShiftEvent(
            shift = ScreenShift(
                x = -dx,
                y = -dy
            ),
            point = ScreenPoint(
                // Якорь прокрутки (0.5, 0.5)
                x = 0.5.toFloat(),
                y = 0.5.toFloat(),
            ),
            timestamp = timestamp,
        )
    )
    // Closes the direct-control session that was opened before the shift.
    map.`$processEvent`(DirectMapControlEndEvent(timestamp))
}
