package ru.alneria.sdk.map

import ru.alneria.sdk.geometry.GeoPointWithElevation

@androidx.annotation.Keep
class SimpleClusterObject internal constructor(nativeHandle: Long) : MapObject(nativeHandle) {
    /**
     * Позиция на карте
     */
    val position: GeoPointWithElevation
        get() = _position()

    /**
     * Величина смещения иконки при отображении метки относительно центра позиции
     */
    var anchor: Anchor
        get() = _anchor()
        set(value) = _setAnchor(value)

    /**
     * Угловое смещение иконки при отображении метки
     *
     * Значение в диапазоне [0, 2π]
     */
    var iconMapDirection: MapDirection?
        get() = _iconMapDirection()
        set(value) = _setIconMapDirection(value)

    /**
     * Устанавливает прозрачность иконки объекта на карте
     */
    var iconOpacity: Opacity
        get() = _iconOpacity()
        set(value) = _setIconOpacity(value)

    /**
     * Устанавливает иконку объекта
     */
    external fun setIcon(image: Image?)

    /**
     * Ширина растра отображаемой иконки, написанное в пикселях указывает на то, что ширина иконки постоянна на любом зуме
     */
    var iconWidth: LogicalPixel
        get() = _iconWidth()
        set(value) = _setIconWidth(value)

    /**
     * Включает анимацию изменения отображения объекта при приближении и отдалении
     */
    var animatedAppearance: Boolean
        get() = _animatedAppearance()
        set(value) = _setAnimatedAppearance(value)

    /**
     * Z-индекс объекта, используется для распределения объектов на карте по уровням
     *
     * Более высокий индекс говорит о том, что объект будет отображен выше
     */
    var zIndex: ZIndex
        get() = _zIndex()
        set(value) = _setZIndex(value)

    /**
     * Текст объекта
     */
    var text: String
        get() = _text()
        set(value) = _setText(value)

    /**
     * Стиль текста объекта на карте
     */
    var textStyle: TextStyle
        get() = _textStyle()
        set(value) = _setTextStyle(value)

    /**
     * Число объектов в кластере
     */
    val objectCount: Int
        get() = _objectCount()

    /**
     * Each read makes a native call. Read once and reuse the result instead of pairing repeated
     * reads with objectCount.
     */
    val objects: List<SimpleMapObject>
        get() = _objects()

    /**
     * The position has no setter here, so the cluster cannot be moved from Kotlin.
     */
    private external fun _position(): GeoPointWithElevation

    private external fun _anchor(): Anchor

    private external fun _setAnchor(value: Anchor)

    /**
     * Nullable in both directions: null can be read back and can also be set.
     */
    private external fun _iconMapDirection(): MapDirection?

    private external fun _setIconMapDirection(value: MapDirection?)

    /**
     * Width is in logical pixels, so the rendered icon keeps the same width at any zoom.
     */
    private external fun _iconWidth(): LogicalPixel

    private external fun _setIconWidth(value: LogicalPixel)

    private external fun _iconOpacity(): Opacity

    private external fun _setIconOpacity(value: Opacity)

    private external fun _animatedAppearance(): Boolean

    private external fun _setAnimatedAppearance(value: Boolean)

    private external fun _zIndex(): ZIndex

    private external fun _setZIndex(value: ZIndex)

    private external fun _text(): String

    private external fun _setText(value: String)

    private external fun _textStyle(): TextStyle

    private external fun _setTextStyle(value: TextStyle)

    /**
     * objectCount is a separate native call from _objects, so the two reads are made at different
     * moments.
     */
    private external fun _objectCount(): Int

    private external fun _objects(): List<SimpleMapObject>

    /**
     * Empty companion so other files can add extension functions on SimpleClusterObject.Companion.
     */
    companion object {}
}
