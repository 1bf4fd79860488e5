/*
 * Circle wraps a native circle object: Kotlin keeps only the handle given to SimpleMapObject,
 * either an existing one or one created by _constructor from CircleOptions. Each property getter
 * and setter forwards directly to a private external function, so no values are cached here and
 * every read returns what the native object currently reports.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.Meter
import ru.alneria.sdk.coordinates.GeoPoint

/**
 * Класс, представляющий окружность
 */
class Circle : SimpleMapObject {
    //region Circle

    internal constructor(ptr: Long)
            :super(ptr)

    /**
     * The options go to native code, and the handle it returns becomes the superclass pointer.
     */
    constructor(options: CircleOptions)
            :super(_constructor(options))

    /**
     * Центр окружности
     */
    var position: GeoPoint
        get() = _position()
        set(value) {
            return _setPosition(value)
        }

    /**
     * Радиус окружности. Задается в метрах.
     */
    var radius: Meter
        get() = _radius()
        set(value) {
            return _setRadius(value)
        }

    /**
     * Цвет заполнения
     */
    var color: Color
        get() = _color()
        set(value) {
            return _setColor(value)
        }

    /**
     * Цвет контура
     */
    var strokeColor: Color
        get() = _strokeColor()
        set(value) {
            return _setStrokeColor(value)
        }

    /**
     * Толщина контура
     */
    var strokeWidth: LogicalPixel
        get() = _strokeWidth()
        set(value) {
            return _setStrokeWidth(value)
        }

    /**
     * Управление цветами и видом пунктиров
     */
    var dashedStrokeOptions: DashedStrokeCircleOptions?
        get() = _dashedStrokeOptions()
        set(dashedStrokeOptions) {
            // A null value is passed to the native setter as is.
            return _setDashedStrokeOptions(dashedStrokeOptions)
        }

    //endregion

    //region native methods
    companion object {
        @JvmStatic
        private external fun _constructor(options: CircleOptions): Long
    }

    /**
     * These instance externals receive the Circle itself, from which native code can reach its
     * handle.
     */
    private external fun _position(): GeoPoint

    private external fun _setPosition(position: GeoPoint)

    private external fun _radius(): Meter

    private external fun _setRadius(radius: Meter)

    private external fun _color(): Color

    private external fun _setColor(color: Color)

    private external fun _strokeColor(): Color

    private external fun _setStrokeColor(color: Color)

    private external fun _strokeWidth(): LogicalPixel

    private external fun _setStrokeWidth(width: LogicalPixel)

    private external fun _dashedStrokeOptions(): DashedStrokeCircleOptions?

    private external fun _setDashedStrokeOptions(dashedStrokeOptions: DashedStrokeCircleOptions?)
    //endregion
}
