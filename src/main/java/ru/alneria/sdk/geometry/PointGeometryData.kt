package ru.alneria.sdk.geometry

import ru.alneria.sdk.coordinates.GeoPoint

/**
 * Точка, используемая в геометрии без учета высоты над уровнем моря или с учетом этой высоты.
 */
class PointGeometryData private constructor(
    /**
     * Значение точки геометрии.
     */
    val value: Any?,
    /**
     * Тип точки геометрии. Может быть точкой на поверхности Земли или точкой с учетом высоты над уровнем моря.
     */
    private val index: Byte,
) {
    /**
     * Является ли точка [GeoPoint].
     */
    val isGeoPoint: Boolean
        get() = index == 0.toByte()

    /**
     * Является ли точка [GeoPointWithElevation].
     */
    val isGeoPointWithElevation: Boolean
        get() = index == 1.toByte()

    /**
     * Получить точку без высоты.
     *
     * @return Точка. Если `isGeoPoint` возвращает `true`, [GeoPoint] будет заполнена.
     */
    val asGeoPoint: GeoPoint?
        get() = when {
            // A null value gives null rather than an exception, while a value of the wrong type
            // would throw ClassCastException.
            index == 0.toByte() -> value as GeoPoint?
            else -> null
        }

    /**
     * Получить точку геометрии с высотой.
     *
     * @return Точка. Если `isGeoPointWithElevation` возвращает `true`, [GeoPointWithElevation] будет заполнена.
     */
    val asGeoPointWithElevation: GeoPointWithElevation?
        get() = when {
            index == 1.toByte() -> value as GeoPointWithElevation?
            else -> null
        }

    /**
     * Конструктор точки без высоты.
     *
     * @param geoPoint Точка на поверхности Земли.
     * @constructor
     */
    constructor(geoPoint: GeoPoint) : this(index = 0, value = geoPoint)

    /**
     * Конструктор точки с высотой на уровнем моря.
     *
     * @param geoPointWithElevation Точка с учетом высоты над уровнем моря.
     * @constructor
     */
    constructor(geoPointWithElevation: GeoPointWithElevation) : this(index = 1, value = geoPointWithElevation)

    /**
     * Обработка значения вариативного типа [PointGeometryData]
     */
    fun <T> match(geoPoint: (GeoPoint) -> T, geoPointWithElevation: (GeoPointWithElevation) -> T): T =
        when (index) {
            // The public constructors pair index 0 with GeoPoint and index 1 with
            // GeoPointWithElevation. They produce no other index, and any other index would throw
            // here.
            0.toByte() -> geoPoint(value as GeoPoint)
            1.toByte() -> geoPointWithElevation(value as GeoPointWithElevation)
            else -> throw RuntimeException("Invalid variant index")
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointGeometryData) return false

        // Equality requires the same variant, so a GeoPoint never equals a GeoPointWithElevation,
        // even at the same coordinates.
        return index == other.index && value == other.value
    }

    override fun hashCode(): Int {
        // The hash combines both fields, as equals does. For example, index 0 with a null value
        // hashes to 0.
        var result = index.hashCode() * 31
        result += value?.hashCode() ?: 0
        return result
    }

    override fun toString(): String = "PointGeometryData($value)"

    /**
     * Компаньон.
     */
    internal companion object
}
