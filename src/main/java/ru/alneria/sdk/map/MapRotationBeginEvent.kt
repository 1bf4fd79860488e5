package ru.alneria.sdk.map

/**
 * The event is generated when the map starts rotating.
 * @param direction Direction of rotation.
 */
public class MapRotationBeginEvent internal constructor(handle: Long) : Event(handle) {
    /**
     * This builds a new native event. direction is read from native code on every access.
     */
    public constructor(direction: MapRotationDirection) : this(_constructor(direction))
    private external fun _direction(): MapRotationDirection
    public val direction: MapRotationDirection
        get() = _direction()
    companion object {
        @JvmStatic
        private external fun _constructor(direction: MapRotationDirection): Long
    }
}
