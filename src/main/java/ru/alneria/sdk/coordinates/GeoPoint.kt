package ru.alneria.sdk.coordinates

import ru.alneria.sdk.Meter
import ru.alneria.sdk.geometry.Elevation
import ru.alneria.sdk.geometry.GeoPointWithElevation

/**
 * Положение на сфере Земли.
 */
data class GeoPoint(
    val latitude: Latitude = Latitude(),
    val longitude: Longitude = Longitude(),
) {
    /**
     * Создает точку по широте и долготе в градусах.
     */
    constructor(latitude: Double, longitude: Double) : this(Latitude(latitude), Longitude(longitude))

    companion object
}

/**
 * Точка с высотой над уровнем моря.
 */
fun GeoPoint.withElevation(elevation: Elevation = Elevation()): GeoPointWithElevation =
    GeoPointWithElevation(this, elevation)

/**
 * Расстояние между точками по поверхности Земли.
 */
fun distance(point1: GeoPoint, point2: GeoPoint): Meter =
    Meter(CoordinatesGlobal.`$calculateDistance`(point1, point2).toFloat())
