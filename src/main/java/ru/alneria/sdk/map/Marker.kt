/*
 * Exposes a map marker whose state lives in native code. Every property getter and setter
 * delegates to a private external function, so reads return what the native side currently holds
 * rather than a cached field. The public constructor asks native code to build a marker from
 * MarkerOptions and passes the returned Long id to SimpleMapObject. The internal constructor wraps
 * an id that already exists on the native side.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.geometry.GeoPointWithElevation

/**
 * Marker on the map.
 */
public class Marker : SimpleMapObject {

    /**
     * _constructor must run before the superclass is initialised, which is why it lives in the
     * companion as a static native call rather than as an instance method.
     */
    public constructor(options: MarkerOptions) : super(_constructor(options))

    /**
     * Wraps an existing native id without creating anything, so no MarkerOptions are applied.
     */
    internal constructor(id: Long) : super(id)

    /**
     * Marker position.
     */
    public var position: GeoPointWithElevation
        get() = _position()
        set(value) = _setPosition(value)

    /**
     * Marker icon.
     */
    public var icon: Image?
        get() = _icon()
        set(value) = _setIcon(value)

    /**
     * Icon animation mode.
     */
    public var iconAnimationMode: AnimationMode
        get() = _iconAnimationMode()
        set(value) = _setIconAnimationMode(value)

    /**
     * Marker icon width.
     */
    public var iconWidth: LogicalPixel
        get() = _iconWidth()
        set(value) = _setIconWidth(value)

    /**
     * Marker anchor.
     */
    public var anchor: Anchor
        get() = _anchor()
        set(value) = _setAnchor(value)

    /**
     * Marker text.
     */
    public var text: String
        get() = _text()
        set(value) = _setText(value)

    /**
     * Marker text style.
     */
    public var textStyle: TextStyle
        get() = _textStyle()
        set(value) = _setTextStyle(value)

    /**
     * Defines is the marker draggable or not.
     */
    public var isDraggable: Boolean
        get() = _isDraggable()
        set(value) = _setDraggable(value)

    /**
     * Marker icon opacity.
     */
    public var iconOpacity: Opacity
        get() = _iconOpacity()
        set(value) = _setIconOpacity(value)

    /**
     * Defines is the marker's appearance animated or not.
     */
    public var animatedAppearance: Boolean
        get() = _animatedAppearance()
        set(value) = _setAnimatedAppearance(value)

    /**
     * Direction of the marker icon on the map.
     */
    public var iconMapDirection: MapDirection?
        get() = _iconMapDirection()
        set(value) = _setIconMapDirection(value)

    /**
     * Each external declaration is an instance method bound through JNI, so the native side
     * receives this object and must resolve the marker from it.
     */
    private external fun _position(): GeoPointWithElevation

    private external fun _setPosition(value: GeoPointWithElevation)

    private external fun _icon(): Image?

    private external fun _setIcon(value: Image?)

    private external fun _iconAnimationMode(): AnimationMode

    private external fun _setIconAnimationMode(value: AnimationMode)

    private external fun _iconWidth(): LogicalPixel

    private external fun _setIconWidth(value: LogicalPixel)

    private external fun _anchor(): Anchor

    private external fun _setAnchor(value: Anchor)

    private external fun _text(): String

    private external fun _setText(value: String)

    private external fun _textStyle(): TextStyle

    private external fun _setTextStyle(value: TextStyle)

    private external fun _isDraggable(): Boolean

    private external fun _setDraggable(value: Boolean)

    private external fun _iconOpacity(): Opacity

    private external fun _setIconOpacity(value: Opacity)

    private external fun _animatedAppearance(): Boolean

    private external fun _setAnimatedAppearance(value: Boolean)

    private external fun _iconMapDirection(): MapDirection?

    private external fun _setIconMapDirection(value: MapDirection?)

    internal companion object {
        // @JvmStatic exposes the native function as a static JVM method, so it can be invoked
        // without a companion instance.
        @JvmStatic
        private external fun _constructor(options: MarkerOptions): Long
    }
}
