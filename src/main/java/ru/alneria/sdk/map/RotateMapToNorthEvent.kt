package ru.alneria.sdk.map

/**
 * Event telling the map to rotate to the north
 */
@androidx.annotation.Keep
class RotateMapToNorthEvent internal constructor(nativeHandle: Long) : Event(nativeHandle) {
    /**
     * Takes no arguments; the native handle alone is the event.
     */
    constructor() : this(
        _constructor()
    )

    companion object {
        @JvmStatic
        private external fun _constructor(): Long
    }
}
