/*
 * Extensions that connect the map SDK's camera, geometry and coordinate types with Google LatLng
 * types and app coordinate values. They cover fitting or moving the camera over points, zooming
 * one step, finding a bounding-box centre and testing whether two points are near. Camera
 * functions change the Map's camera directly and keep no state of their own.
 */
package ru.jalsania.stolichki.common.map.dgisMapModel

import android.location.Location

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

import ru.alneria.sdk.Duration
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.coordinates.GeoRect
import ru.alneria.sdk.geometry.ComplexGeometry
import ru.alneria.sdk.geometry.GeoPointWithElevation
import ru.alneria.sdk.geometry.PointGeometry
import ru.alneria.sdk.map.CameraAnimationType
import ru.alneria.sdk.map.CameraPosition
import ru.alneria.sdk.map.Map
import ru.alneria.sdk.map.Padding
import ru.alneria.sdk.map.Zoom
import ru.alneria.sdk.map.calcPosition
import ru.jalsania.model.repository.filter.CoordinateVO

fun Map.fitCameraToPoints(points: ArrayList<GeoPoint>) {
    // A margin of 100 units on every side.
    val padding = Padding(100, 100, 100, 100)
    // An empty list leaves both the padding and the position unchanged.
    if (points.isEmpty()) return
    val pointGeometry: ArrayList<PointGeometry> = ArrayList(points.map { PointGeometry(it) })
    val geometry = ComplexGeometry(pointGeometry)
    // The padding must be set before calcPosition, or the position is fitted against the camera's
    // old padding.
    camera.padding = padding
    val newPosition: CameraPosition = calcPosition(camera, geometry)
    camera.move(newPosition)
}

/**
 * A null point does nothing; otherwise the camera moves with a one-second linear animation.
 */
fun Map.moveCameraTo(point: GeoPoint?, zoom: Float) {
    point?.let {
        camera.move(
            CameraPosition(point, Zoom(zoom)),
            Duration.ofMilliseconds(1000),
            CameraAnimationType.LINEAR,
        )
    }
}

/**
 * Returns the centre of the bounding box, not the average of the points. For example, (55, 37) and
 * (57, 38) give (56, 37.5). An empty list makes minOf throw NoSuchElementException.
 */
fun centerOfPoints(pointsArray: ArrayList<GeoPoint>): GeoPoint {
    val minLatitude = pointsArray.minOf { it.latitude.value }
    val maxLatitude = pointsArray.maxOf { it.latitude.value }
    val minLongitude = pointsArray.minOf { it.longitude.value }
    val maxLongitude = pointsArray.maxOf { it.longitude.value }

    val centerLatitude = (minLatitude + maxLatitude) / 2
    val centerLongitude = (minLongitude + maxLongitude) / 2

    return GeoPoint(centerLatitude, centerLongitude)
}

/**
 * The south-west corner becomes the first LatLng and the north-east corner the second, the order
 * LatLngBounds requires.
 */
fun GeoRect.toLatLngBounds(): LatLngBounds {
    return LatLngBounds(
        LatLng(
            this.southWestPoint.latitude.value,
            this.southWestPoint.longitude.value
        ),
        LatLng(
            this.northEastPoint.latitude.value,
            this.northEastPoint.longitude.value
        )
    )
}

// True when the two points are less than one metre apart
fun GeoPointWithElevation.isNear(other: GeoPointWithElevation): Boolean {
    val results = FloatArray(1)
    // The distance is written in metres into results[0]; elevation is ignored.
    Location.distanceBetween(latitude.value, longitude.value, other.latitude.value, other.longitude.value, results)
    return results[0] < 1
}
fun GeoPointWithElevation.toGeoPoint(): GeoPoint = GeoPoint(latitude, longitude)
fun CoordinateVO.toGeoPoint(): GeoPoint = GeoPoint(latitude, longitude)

/**
 * Raises the zoom by one level at the current point, without animation and without a limit here,
 * for example 15 to 16.
 */
fun Map.zoomIn() {
    camera.move(
        CameraPosition(
            camera.position.point,
            Zoom(camera.position.zoom.value + 1)
        )
    )
}

/**
 * Lowers the zoom by one level at the current point, without animation, for example 15 to 14.
 */
fun Map.zoomOut() {
    camera.move(
        CameraPosition(
            camera.position.point,
            Zoom(camera.position.zoom.value - 1)
        )
    )
}
