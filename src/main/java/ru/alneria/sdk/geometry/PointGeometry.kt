package ru.alneria.sdk.geometry

import androidx.annotation.Keep
import ru.alneria.sdk.coordinates.GeoPoint

/**
 * Геометрия точки.
 *
 * Геометрия представляет собой точку на поверхности земли или с учётом высоты над уровнем моря.
 *
 * Находится в свойстве [PointGeometry.point].
 */
class PointGeometry internal constructor(handle: Long) : Geometry(handle) {
    /**
     * Создание точки.
     *
     * @param point Географические координаты.
     */
    @Keep
    constructor(point: GeoPoint) : this(_constructor(point))

    /**
     * Создание точки с учетом высоты над уровнем моря.
     *
     * @param point Географические координаты с учетом высоты над уровнем моря.
     */
    @Keep
    constructor(point: GeoPointWithElevation) : this(_constructor(point))

    /**
     * Геометрия точки.
     */
    val point: PointGeometryData
        get() = _point()

    private external fun _point(): PointGeometryData

    internal companion object {
        @Keep
        @JvmStatic
        private external fun _constructor(point: GeoPoint): Long

        /**
         * This shares its name with the GeoPoint overload. JNI links overloaded native methods by
         * name plus argument signature, so renaming either one or changing a parameter type breaks
         * linking.
         */
        @Keep
        @JvmStatic
        private external fun _constructor(elevation: GeoPointWithElevation): Long
    }
}
