@file:JvmName("MapGlobal")

package ru.alneria.sdk.map

import ru.alneria.sdk.Context
import ru.alneria.sdk.ScreenSize
import ru.alneria.sdk.coordinates.Bearing
import ru.alneria.sdk.coordinates.Latitude
import ru.alneria.sdk.geometry.Geometry

/**
 * A function for creating an image
 *
 * @param context of SDK
 * @param loader of image data
 * @return image
 */
@JvmName("\$createImage")
external fun createImage(context: Context, loader: ImageLoader): Image

/**
 * A function for creating an model data
 *
 * @param context of SDK
 * @param loader of model data
 * @return model data
 */
@JvmName("\$createModelData")
external fun createModelData(context: Context, loader: ModelDataLoader): ModelData

/**
 * Creating a new camera position
 *
 * @param camera position of which is getting
 * @param objects objects to include to view
 * @param relation style zoom to tilt relation to calculate restrictions
 * @param padding padding in screen coordinates
 * @param tilt desired tilt
 * @param bearing desired bearing
 * @param size target screen size to fit to, or null to use map size
 * @return camera position
 */
external fun calcPosition(
    camera: BaseCamera,
    objects: List<SimpleMapObject>,
    relation: StyleZoomToTiltRelation? = null,
    padding: Padding? = null,
    tilt: Tilt? = null,
    bearing: Bearing? = null,
    size: ScreenSize? = null,
): CameraPosition

/**
 * Creating a new camera position
 *
 * @param camera position of which is getting
 * @param geometry objects to include to view
 * @param relation style zoom to tilt relation to calculate restrictions
 * @param padding padding in screen coordinates
 * @param tilt desired tilt
 * @param bearing desired bearing
 * @param size target screen size to fit to, or null to use map size
 * @return camera position
 */
external fun calcPosition(
    camera: BaseCamera,
    geometry: Geometry,
    relation: StyleZoomToTiltRelation? = null,
    padding: Padding? = null,
    tilt: Tilt? = null,
    bearing: Bearing? = null,
    size: ScreenSize? = null,
): CameraPosition

/**
 * Creating a new camera position
 *
 * @param camera position of which is getting
 * @param objects objects to include to view
 * @param relation style zoom to tilt relation to calculate restrictions
 * @param size target screen size to fit to, or null to use map size
 * @return camera position
 */
external fun zoomOutToFit(
    camera: BaseCamera,
    objects: List<SimpleMapObject>,
    relation: StyleZoomToTiltRelation? = null,
    size: ScreenSize? = null,
): CameraPosition

/**
 * Creating a new camera position
 *
 * @param camera position of which is getting
 * @param geometry objects to include to view
 * @param relation style zoom to tilt relation to calculate restrictions
 * @param size target screen size to fit to, or null to use map size
 * @return camera position
 */
external fun zoomOutToFit(
    camera: BaseCamera,
    geometry: Geometry,
    relation: StyleZoomToTiltRelation? = null,
    size: ScreenSize? = null,
): CameraPosition

/**
 * Creating default restriction relation between styleZoom and tilt.
 *
 * @return an object containing default restriction relations between styleZoom and tilt.
 */
external fun createDefaultStyleZoomToTiltRelation(): StyleZoomToTiltRelation

/**
 * Creating default restriction for max available tilt per zoomStyle.
 *
 * @return an object containing default restriction relations between styleZoom and tilt.
 */
external fun createDefaultMaxTiltRestriction(): StyleZoomToTiltRelation

/**
 * Creating restriction relation between styleZoom and tilt.
 *
 * @param zoomToTilt the dictionary where key will be styleZoom, value will be tilt.
 * It stores pair (styleZoom: tilt), which means the tilt limit for specific styleZoom.
 * @return an object containing relation restrictions between styleZoom and tilt.
 */
external fun createStyleZoomToTiltRelation(zoomToTilt: kotlin.collections.Map<StyleZoom, Tilt>): StyleZoomToTiltRelation

/**
 * @param json string with geometry in Geo Json format and can contain styles.
 * @return List of Geometry Map Object parsed from Geo Json format.
 */
external fun parseGeoJson(json: String): List<GeometryMapObject>

/**
 * @param path to file with geometry in Geo Json format and can contain styles.
 * @return List of Geometry Map Object parsed from Geo Json format.
 */
external fun parseGeoJsonFile(path: String): List<GeometryMapObject>

/**
 * Convert styleZoom to projectionZoom zoom level on the latitude.
 *
 * @param zoom object styleZoom
 * @param latitude defines the latitude of conversion
 * @return value Projection Z in online map
 */
external fun styleZToProjectionZ(zoom: StyleZoom, latitude: Latitude): Zoom

/**
 * Convert projectionZoom to styleZoom level on the latitude.
 *
 * @param zoom object projectionZoom
 * @param latitude defines the latitude of conversion
 * @return value Style Z in displayed map.
 */
external fun projectionZToStyleZ(zoom: Zoom, latitude: Latitude): StyleZoom
