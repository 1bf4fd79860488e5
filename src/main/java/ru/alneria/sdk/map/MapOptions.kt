/*
 * Holds the settings a map starts with: the camera position, FPS caps, render mode, theme, style
 * file, data sources and free-form attributes. The `fromAttributes` method builds one from the
 * `DGisMapView` XML attributes of a layout. It starts from the defaults here, so the camera sits
 * at latitude 0, longitude 0 and zoom 0. Any attribute that is not given leaves the default in
 * place.
 */
package ru.alneria.sdk.map

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.res.getStringOrThrow
import ru.alneria.sdk.DGis
import ru.alneria.sdk.File
import ru.alneria.sdk.R
import ru.alneria.sdk.coordinates.Bearing
import ru.alneria.sdk.coordinates.GeoPoint

/**
 * Options for configuring the map.
 */
class MapOptions {

    /**
     * Initial map camera position.
     */
    var position: CameraPosition = CameraPosition(GeoPoint(0.0, 0.0), Zoom(0f))

    /**
     * Map maximum FPS in power saving mode.
     */
    var powerSavingMaxFps: Fps? = null

    /**
     * Set either through `setTheme` or by `fromAttributes` when a theme attribute is present. It
     * stays null otherwise.
     */
    internal var mapTheme: MapTheme? = null

    /**
     * Map maximum FPS.
     */
    var maxFps: Fps? = null

    /**
     * The property is read-only but the map itself is mutable, so callers add entries to this one
     * map instead of replacing it.
     */
    val mapAttributes = mutableMapOf<String, AttributeValue>()

    /**
     * Map render mode.
     *
     * @see [MapRenderMode]
     */
    var renderMode: MapRenderMode = MapRenderMode.SURFACE
        set(value) {
            // The setter runs only on assignment, so the default SURFACE mode never sets a cap.
            // Switching back to SURFACE after TEXTURE keeps the 60 FPS cap, and a later assignment
            // to `maxFps` replaces it.
            field = value
            // texture rendering gets a 60 FPS limit unless one is already set
            if (value == MapRenderMode.TEXTURE && maxFps == null) {
                maxFps = Fps(60)
            }
        }

    /**
     * Font icon size multiplier.
     *
     * Allows to change the size of all icons on the map.
     */
    var fontIconSizeMultiplier: Float? = null

    var graphicsPreset: GraphicsPreset? = null

    var styleFile: File? = null

    var sources: List<Source>? = null

    var copyrightInsetsSides: Int? = null

    /**
     * Public route to the internal `mapTheme`. It overwrites any theme read from attributes.
     */
    fun setTheme(theme: MapTheme) {
        mapTheme = theme
    }

    companion object {
        @JvmStatic
        fun fromAttributes(context: Context, attrs: AttributeSet): MapOptions {
            val options = MapOptions()
            // Destructuring depends on `CameraPosition` components coming in the order target,
            // zoom, tilt, bearing. These values act only as fallbacks.
            val (target, zoom, tilt, bearing) = options.position
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.DGisMapView,
                0,
                0
            ).apply {
                // Coordinates are stored as float attributes and widened to Double, so XML values
                // keep only about seven significant decimal digits.
                val cameraTargetLat =
                    getFloat(
                        R.styleable.DGisMapView_dgis_cameraTargetLat,
                        target.latitude.value.toFloat()
                    ).toDouble()
                val cameraTargetLng =
                    getFloat(
                        R.styleable.DGisMapView_dgis_cameraTargetLng,
                        (target.longitude.value.toFloat())
                    ).toDouble()
                val zoomValue = getFloat(R.styleable.DGisMapView_dgis_cameraZoom, zoom.value)
                val tiltValue = getFloat(R.styleable.DGisMapView_dgis_cameraTilt, tilt.value)
                val bearingValue = getFloat(
                    R.styleable.DGisMapView_dgis_cameraBearing,
                    bearing.value.toFloat()
                ).toDouble()
                // The whole position is rebuilt at once, so an attribute that is missing keeps its
                // default component.
                options.position =
                    CameraPosition(
                        GeoPoint(cameraTargetLat, cameraTargetLng),
                        Zoom(zoomValue),
                        Tilt(tiltValue),
                        Bearing(bearingValue)
                    )

                // copy font icon size multiplier
                if (hasValue(R.styleable.DGisMapView_dgis_fontIconSizeMultiplier)) {
                    // The `hasValue` check guarantees that the fallback of 1f is never used. The
                    // field stays null when the attribute is absent.
                    options.fontIconSizeMultiplier =
                        getFloat(R.styleable.DGisMapView_dgis_fontIconSizeMultiplier, 1f)
                }

                // As above, the field stays null unless the attribute is present, so the fallback
                // of 0 is never returned.
                if (hasValue(R.styleable.DGisMapView_dgis_copyrightInsetsSides)) {
                    options.copyrightInsetsSides = getInt(R.styleable.DGisMapView_dgis_copyrightInsetsSides, 0)
                }

                // retrieve style asset
                getString(R.styleable.DGisMapView_dgis_styleAsset)?.apply {
                    // The asset name is resolved through `DGis.context()` rather than the
                    // `context` argument.
                    options.styleFile = File.fromAsset(DGis.context(), this)
                }

                // retrieve render mode
                options.renderMode = getEnum(
                    R.styleable.DGisMapView_dgis_renderMode,
                    options.renderMode
                )

                // retrieve theme
                if (hasValue(R.styleable.DGisMapView_dgis_theme)) {
                    // `hasValue` has already confirmed the attribute, so this reads the name. A
                    // name of "night" picks the dark default background and any other name picks
                    // the light one.
                    val themeName = getStringOrThrow(R.styleable.DGisMapView_dgis_theme)

                    // get loading background
                    val defaultBackgroundColor = if (themeName == "night") {
                        MapTheme.defaultDarkTheme.loadingBackground
                    } else {
                        MapTheme.defaultTheme.loadingBackground
                    }

                    // get background from style
                    context.theme.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.background), 0, 0)
                        .apply {
                            // The view's `android:background` overrides the theme's default
                            // loading color. Index 0 refers to the single attribute requested.
                            val loadingBackground = Color(getColor(0, defaultBackgroundColor.argb))

                            // create theme object
                            val mapTheme = MapTheme(themeName, loadingBackground)
                            options.mapTheme = mapTheme
                            // The inner array is recycled here, separately from the outer one,
                            // which is recycled below.
                            recycle()
                        }
                }
                recycle()
            }
            return options
        }
    }
}
