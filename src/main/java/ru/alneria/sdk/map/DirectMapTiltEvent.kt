package ru.alneria.sdk.map

import kotlin.jvm.JvmStatic
import ru.alneria.sdk.Duration

/**
 * Tilt event
 */
public class DirectMapTiltEvent : InputEvent {
    /**
     * Tilt delta
     */
    public val delta: Float
        get() = _delta()

    /**
     * Adopts an existing native handle, as the other input events do.
     */
    public constructor(handle: Long) : super(handle)

    /**
     * Constructor for the [DirectMapTiltEvent] class
     * @param [delta] Tilt delta
     * @param [timestamp] Event timestamp
     */
    public constructor(delta: Float, timestamp: Duration) : this(_constructor(delta, timestamp))

    private external fun _delta(): Float

    public companion object {
        /**
         * Takes no screen point, unlike the rotation and scaling factories.
         */
        @JvmStatic
        private external fun _constructor(
            `delta`: Float,
            `timestamp`: Duration,
        ): Long
    }
}
