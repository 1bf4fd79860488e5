@file:JvmName("GeoPointWithElevationExtraKt")

package ru.alneria.sdk.geometry

import ru.alneria.sdk.Meter
import ru.alneria.sdk.coordinates.Bearing
import ru.alneria.sdk.coordinates.CoordinatesGlobal
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.coordinates.Latitude
import ru.alneria.sdk.coordinates.Longitude
import ru.alneria.sdk.coordinates.withElevation

/**
 * Создает точку на сфере Земли с высотой над уровнем моря.
 *
 * Координаты долготы и широты ограничатся допустимыми значениями.
 *
 * @param latitude Широта в градусах.
 * @param longitude Долгота в градусах.
 * @param elevation Высота над уровнем моря в метрах.
 */
fun GeoPointWithElevation(
    latitude: Double,
    longitude: Double,
    elevation: Elevation = Elevation(),
): GeoPointWithElevation = GeoPointWithElevation(
    latitude = Latitude(latitude),
    longitude = Longitude(longitude),
    elevation = elevation,
)

/**
 * Расстояние до точки следования не учитывая высоту над уровнем моря в метрах.
 */
fun GeoPointWithElevation.distance(point: GeoPoint): Meter =
    Meter(CoordinatesGlobal.`$calculateDistance`(this.point, point).toFloat())

/**
 * Относительное направление точки относительно текущей.
 *
 * @return Угол в градусах.
 */
fun GeoPointWithElevation.bearing(point: GeoPoint): Bearing =
    CoordinatesGlobal.`$calculateBearing`(this.point, point)

/**
 * Проекция [GeoPointWithElevation] на сферу Земли.
 */
val GeoPointWithElevation.point: GeoPoint
    /**
     * The elevation is dropped here. Distance and bearing above are therefore measured between
     * surface points only, and move shifts the surface point and then reattaches this point's
     * elevation unchanged. Because the getter is inline, each use builds a new GeoPoint at the
     * call site instead of storing one.
     */
    inline get() = GeoPoint(latitude = latitude, longitude = longitude)

/**
 * Перемещает точку на сферу Земли в заданном направлении на определенное расстояние по поверхности Земли.
 *
 * @param bearing Направление движения.
 * @param meter Расстояние перемещения в метрах.
 */
fun GeoPointWithElevation.move(bearing: Bearing, meter: Meter): GeoPointWithElevation =
    CoordinatesGlobal.`$move`(this.point, bearing, meter.value)
        .withElevation(elevation = this.elevation)

/**
 * Создание точки GeoPointWithElevation из GeoPoint.
 */
public fun GeoPointWithElevation(
    point: GeoPoint,
    elevation: Elevation = Elevation()
): GeoPointWithElevation = GeoPointWithElevation(
    latitude = point.latitude,
    longitude = point.longitude,
    elevation = elevation
)
