package ru.alneria.sdk.map

import ru.alneria.sdk.coordinates.GeoPoint

/**
 * Полигон. Является объектом на карте.
 */
public class Polygon internal constructor(id: Long) : SimpleMapObject(id) {

    /** Цвет заливки полигона. */
    public var color: Color
        get() = _color()
        set(value) {
            _setColor(value)
        }

    /** Список контуров полигона. Используется для задания эллипсов со смещёнными фокусами, эллипсов
    с фокусами на полюсах и для других уникальных случаев рендеринга. Один из контуров является
    внешней границей полигона, остальные - внутренними контурами и вырезаются из него. */
    public var contours: List<List<GeoPoint>>
        get() = _contours()
        set(value) {
            // Assignment replaces every contour at once. One contour is the outer boundary and the
            // others are cut out of it as holes.
            _setContours(value)
        }

    /** Цвет обводки полигона. */
    public var strokeColor: Color
        get() = _strokeColor()
        set(value) {
            _setStrokeColor(value)
        }

    /** Ширина обводки полигона. */
    public var strokeWidth: LogicalPixel
        get() = _strokeWidth()
        set(value) {
            _setStrokeWidth(value)
        }

    /**
     * The options only set starting values. Any property written later overrides what the options
     * gave for that field.
     */
    public constructor(
        options: PolygonOptions,
    ) : this(_constructor(
        options,
    ))

    private external fun _color(): Color

    /**
     * Each read builds the contour list from native state again. Change contours by assigning a
     * new list.
     */
    private external fun _contours(): List<List<GeoPoint>>

    private external fun _setColor(value: Color)

    private external fun _setContours(value: List<List<GeoPoint>>)

    private external fun _setStrokeColor(value: Color)

    private external fun _setStrokeWidth(value: LogicalPixel)

    private external fun _strokeColor(): Color

    private external fun _strokeWidth(): LogicalPixel

    public companion object {
        @JvmStatic
        private external fun _constructor(options: PolygonOptions): Long
    }
}
