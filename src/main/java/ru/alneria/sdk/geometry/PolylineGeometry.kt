/*
 * Wraps a native polyline: the public constructor turns the point list into a handle through the
 * static native _constructor, and points reads the list back natively on every access.
 */
package ru.alneria.sdk.geometry

import androidx.annotation.Keep
import ru.alneria.sdk.coordinates.GeoPoint

/**
 * Геометрия ломаной.
 */
class PolylineGeometry internal constructor(handle: Long) : Geometry(handle) {
    /**
     * Инициализация [PolylineGeometry].
     */
    @Keep
    constructor(points: List<GeoPoint>) : this(_constructor(points))

    /**
     * Gets точки
     */
    val points: List<GeoPoint>
        get() = _points()

    private external fun _points(): List<GeoPoint>

    internal companion object {
        // Keep stops code shrinking from removing or renaming this native entry point, which the
        // constructor above depends on.
        @Keep
        @JvmStatic
        private external fun _constructor(points: List<GeoPoint>): Long
    }
}
