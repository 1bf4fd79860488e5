package ru.alneria.sdk.geometry

import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.coordinates.GeoRect

/**
 * Базовый тип для геометрии.
 */
open class Geometry internal constructor(handle: Long) : NativeObject(handle) {
    /**
     * Кадр, описывающий минимальную геометрию и содержащую [Geometry].
     */
    val bounds: GeoRect
        get() = _bounds()

    /**
     * Тип геометрии.
     */
    val kind: GeometryKind
        get() = _kind()

    /**
     * Минимальная допустимая точка.
     */
    val minPoint: GeoPoint
        get() = _minPoint()

    /**
     * Максимальная допустимая точка.
     */
    val maxPoint: GeoPoint
        get() = _maxPoint()

    /**
     * These getters make a native call on every property read. The Kotlin object holds only the
     * handle passed to NativeObject, including handles that subclasses pass through their internal
     * constructors.
     */
    private external fun _bounds(): GeoRect
    private external fun _kind(): GeometryKind
    private external fun _minPoint(): GeoPoint
    private external fun _maxPoint(): GeoPoint

    /**
     * Проверка на пересечение с другой геометрией.
     *
     * @param geometry Другая геометрия.
     * @return True, если геометрия пересекается.
     */
    external fun intersects(geometry: Geometry): Boolean

    internal companion object
}
