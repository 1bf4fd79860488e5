package ru.alneria.sdk.map

/**
 * The event is generated when the map ends scaling.
 */
public class MapScalingEndEvent internal constructor(handle: Long) : Event(handle) {
    /**
     * This creates a new native event. The handle constructor wraps an existing one.
     */
    public constructor() : this(_constructor())
    companion object {
        @JvmStatic
        private external fun _constructor(): Long
    }
}
