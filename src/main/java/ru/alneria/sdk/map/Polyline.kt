package ru.alneria.sdk.map

import ru.alneria.sdk.coordinates.GeoPoint

/**
 * Полилиния. Является объектом на карте.
 */
public class Polyline internal constructor(id: Long) : SimpleMapObject(id) {

    /** Цвет линии. */
    public var color: Color
        get() = _color()
        set(value) {
            _setColor(value)
        }

    /** Параметры пунктирной полилинии. Если задано значение null, то пунктирная полилиния не будет
    отображаться до тех пор, пока не будет создана пунктирная полилиния (с помощью параметра на
    [ru.alneria.sdk.map.PolylineOptions]]. */
    public var dashedPolylineOptions: DashedPolylineOptions?
        get() = _dashedPolylineOptions()
        set(value) {
            // Assigning null turns the dashed style off. It stays off until non-null dashed
            // options are given again.
            _setDashedPolylineOptions(value)
        }

    /** Относительная длина стёртой части полилинии. Изменяя этот параметр на [0..1] можно создать
    эффект появления (отрисовки). Например: 0 - соответствует полной закрашенности полилинии, 0.5
    - соответствует стершейся первой половине ломанной. */
    public var erasedPart: Double
        get() = _erasedPart()
        set(value) {
            // Valid range is 0 to 1, measured from the start of the line. For example, 0.25 erases
            // the first quarter and 0.5 erases the first half. Step it over time to animate
            // drawing.
            _setErasedPart(value)
        }

    /** Параметры градиентной полилинии. Если задано значение null, то градиентная полилиния не будет
    отображаться до тех пор, пока не будет создана градиентная полилиния (с помощью параметра на
    [ru.alneria.sdk.map.PolylineOptions]]. */
    public var gradientPolylineOptions: ru.alneria.sdk.map.GradientPolylineOptions?
        get() = _gradientPolylineOptions()
        set(value) {
            // Assigning null turns the gradient style off. It stays off until non-null gradient
            // options are given again.
            _setGradientPolylineOptions(value)
        }

    /**
     * Точки полилинии. Внимание! Точки листа и полилинии не могут совпадать, так как
     * данная логика не поддерживается библиотекой для рисования линии
     */
    public var points: List<GeoPoint>
        get() = _points()
        set(value) {
            // Assignment replaces the whole point list. Coinciding points are not supported by the
            // line renderer.
            _setPoints(value)
        }

    /** Ширина линии. */
    public var width: LogicalPixel
        get() = _width()
        set(value) {
            _setWidth(value)
        }

    /**
     * The options only set starting values. Later property writes change the live object directly.
     */
    public constructor(
        options: PolylineOptions,
    ) : this(_constructor(
        options,
    ))

    private external fun _color(): Color

    private external fun _dashedPolylineOptions(): DashedPolylineOptions?

    private external fun _erasedPart(): Double

    private external fun _gradientPolylineOptions(): ru.alneria.sdk.map.GradientPolylineOptions?

    private external fun _points(): List<GeoPoint>

    private external fun _setColor(value: Color)

    private external fun _setDashedPolylineOptions(value: DashedPolylineOptions?)

    private external fun _setErasedPart(value: Double)

    private external fun _setGradientPolylineOptions(value: ru.alneria.sdk.map.GradientPolylineOptions?)

    private external fun _setPoints(value: List<GeoPoint>)

    private external fun _setWidth(value: LogicalPixel)

    private external fun _width(): LogicalPixel

    public companion object {
        @JvmStatic
        private external fun _constructor(options: PolylineOptions): Long
    }
}
