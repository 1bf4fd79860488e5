package ru.alneria.sdk.geometry

import androidx.annotation.Keep
import ru.alneria.sdk.coordinates.GeoPoint

/**
 * Геометрия многоугольника.
 *
 * Многоугольник определён как некоторое количество контуров, не имеющих пересечений.
 */
class PolygonGeometry internal constructor(handle: Long) : Geometry(handle) {
    /**
     * Инициализация экземпляра [PolygonGeometry].
     */
    @Keep
    constructor(contours: List<List<GeoPoint>>) : this(_constructor(contours))

    /**
     * Gets контуры
     */
    val contours: List<List<GeoPoint>>
        get() = _contours()

    private external fun _contours(): List<List<GeoPoint>>

    internal companion object {
        // This converts the nested point lists, one inner list per contour, into a native polygon
        // and returns its handle.
        @Keep
        @JvmStatic
        private external fun _constructor(contours: List<List<GeoPoint>>): Long
    }
}
