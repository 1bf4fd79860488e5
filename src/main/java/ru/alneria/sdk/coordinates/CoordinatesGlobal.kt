/*
 * Great-circle formulas on a sphere: haversine distance in metres, initial bearing in degrees, and
 * the destination point after moving a given distance along a bearing. All inputs are degrees and
 * are turned into radians first.
 */
package ru.alneria.sdk.coordinates

import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Calculations on the Earth's sphere (mean radius 6371008.8 m): distance, initial bearing and a
 * move by distance along a bearing.
 */
object CoordinatesGlobal {
    private const val EARTH_RADIUS = 6371008.8

    @JvmStatic
    fun `$calculateDistance`(point1: GeoPoint, point2: GeoPoint): Double {
        val lat1 = Math.toRadians(point1.latitude.value)
        val lat2 = Math.toRadians(point2.latitude.value)
        val dLat = lat2 - lat1
        val dLon = Math.toRadians(point2.longitude.value - point1.longitude.value)
        // Haversine term. For (0,0) to (0,1), dLon is about 0.01745, h is about 7.6e-5, and the
        // result is near 111195 m.
        val h = sin(dLat / 2) * sin(dLat / 2) + cos(lat1) * cos(lat2) * sin(dLon / 2) * sin(dLon / 2)
        // The clamp keeps sqrt and asin in range when rounding pushes h slightly outside 0 to 1.
        return 2 * EARTH_RADIUS * asin(sqrt(h.coerceIn(0.0, 1.0)))
    }

    @JvmStatic
    fun `$calculateBearing`(point1: GeoPoint, point2: GeoPoint): Bearing {
        val lat1 = Math.toRadians(point1.latitude.value)
        val lat2 = Math.toRadians(point2.latitude.value)
        val dLon = Math.toRadians(point2.longitude.value - point1.longitude.value)
        val y = sin(dLon) * cos(lat2)
        val x = cos(lat1) * sin(lat2) - sin(lat1) * cos(lat2) * cos(dLon)
        // atan2 gives -180 to 180 degrees. Adding 360 and taking the remainder maps this to [0,
        // 360): due east is 90 and due west goes from -90 to 270.
        return Bearing((Math.toDegrees(atan2(y, x)) + 360.0) % 360.0)
    }

    @JvmStatic
    fun `$move`(point: GeoPoint, bearing: Bearing, meter: Float): GeoPoint {
        val d = meter / EARTH_RADIUS
        val b = Math.toRadians(bearing.value)
        val lat1 = Math.toRadians(point.latitude.value)
        val lon1 = Math.toRadians(point.longitude.value)
        val lat2 = asin(sin(lat1) * cos(d) + cos(lat1) * sin(d) * cos(b))
        val lon2 = lon1 + atan2(sin(b) * sin(d) * cos(lat1), cos(d) - sin(lat1) * sin(lat2))
        // Wraps the longitude into [-180, 180). For example, 181 gives (721 % 360) - 180 = -179,
        // and asin already keeps the latitude within ±90.
        return GeoPoint(Math.toDegrees(lat2), (Math.toDegrees(lon2) + 540.0) % 360.0 - 180.0)
    }
}
