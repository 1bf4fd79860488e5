package ru.alneria.sdk.map

/**
 * The event is generated when the map starts scaling.
 * @param direction Direction of scaling.
 */
public class MapScalingBeginEvent internal constructor(handle: Long) : Event(handle) {
    /**
     * This builds a new native event. direction is fetched from native code on each read.
     */
    public constructor(direction: MapScalingDirection) : this(_constructor(direction))
    private external fun _direction(): MapScalingDirection
    public val direction: MapScalingDirection
        get() = _direction()
    companion object {
        @JvmStatic
        private external fun _constructor(direction: MapScalingDirection): Long
    }
}
