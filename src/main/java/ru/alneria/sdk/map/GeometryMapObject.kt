package ru.alneria.sdk.map

import ru.alneria.sdk.StatefulChannel
import ru.alneria.sdk.coordinates.GeoRect
import ru.alneria.sdk.geometry.Geometry

/**
 * The object containing a geometric shape to attach to the map.
 */
public class GeometryMapObject : MapObject {
    /**
     * Geometric object coordinates
     */
    public var geometry: Geometry
        get() = _geometry()
        set(value: Geometry) {
            // No Kotlin field backs geometry. The value goes to native code, and the getter reads
            // it back from there.
            _setGeometry(value)
        }

    /**
     * Visibility of the object on the map
     */
    public var isVisible: Boolean
        get() = _isVisible()
        set(visible: Boolean) {
            // This only forwards the flag. A later read of isVisible asks native code again.
            _setVisible(visible)
        }

    /**
     * Flag determines whether the object is draggable
     */
    public var isDraggable: Boolean
        get() = _isDraggable()
        set(draggable: Boolean) {
            // This only forwards the flag to native code, like the other setters.
            _setDraggable(draggable)
        }

    /**
     * Bounding rectangle for geometric object
     */
    public val bounds: GeoRect
        get() = _bounds()

    /**
     * Animation settings of the object
     */
    public val animationSettings: AnimationSettings
        get() = _animationSettings()

    /**
     * Attributes of the geometric object
     */
    public val objectAttributes: Attributes
        get() = _objectAttributes()

    /**
     * Channel for [Geometry] changes
     */
    public val geometryChannel: StatefulChannel<Geometry>
        get() = _geometryChannel()

    /**
     * Channel for visible changes
     */
    public val isVisibleChannel: StatefulChannel<Boolean>
        get() = _isVisibleChannel()

    /**
     * Channel for draggable changes
     */
    public val isDraggableChannel: StatefulChannel<Boolean>
        get() = _isDraggableChannel()

    /**
     * @suppress
     */
    public constructor(handle: Long) : super(handle)

    /**
     * These are the native accessors behind the properties above. Each property access makes one
     * call here.
     */
    private external fun _geometry(): Geometry

    private external fun _setGeometry(`p0`: Geometry)

    private external fun _isVisible(): Boolean

    private external fun _setVisible(`p0`: Boolean)

    private external fun _isDraggable(): Boolean

    private external fun _setDraggable(`p0`: Boolean)

    /**
     * bounds has no setter here. Only geometry, visibility and draggability can be written.
     */
    private external fun _bounds(): GeoRect

    private external fun _animationSettings(): AnimationSettings

    private external fun _objectAttributes(): Attributes

    /**
     * Each read of a channel property calls native code again. Holding the returned channel avoids
     * repeat calls.
     */
    private external fun _geometryChannel(): StatefulChannel<Geometry>

    private external fun _isVisibleChannel(): StatefulChannel<Boolean>

    private external fun _isDraggableChannel(): StatefulChannel<Boolean>

    public companion object {
    }
}
