package ru.alneria.sdk.map

/**
 * The event is generated when the map starts scrolling.
 * @param direction Direction of scrolling.
 */
public class MapShiftBeginEvent internal constructor(handle: Long) : Event(handle) {
    /**
     * This builds a new native event. direction is fetched from native code on each read.
     */
    public constructor(direction: MapShiftDirection) : this(_constructor(direction))
    private external fun _direction(): MapShiftDirection
    public val direction: MapShiftDirection
        get() = _direction()
    companion object {
        @JvmStatic
        private external fun _constructor(direction: MapShiftDirection): Long
    }
}
