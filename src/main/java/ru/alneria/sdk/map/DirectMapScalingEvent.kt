package ru.alneria.sdk.map

import kotlin.jvm.JvmStatic
import ru.alneria.sdk.Duration

/**
 * Scaling event
 */
public class DirectMapScalingEvent : InputEvent {
    /**
     * Scaling center
     */
    public val scalingCenter: ScreenPoint?
        get() = _scalingCenter()

    /**
     * Zoom delta
     */
    public val zoomDelta: Float
        get() = _zoomDelta()

    /**
     * Adopts an existing native handle. The public constructor passes in the handle built by
     * _constructor.
     */
    public constructor(handle: Long) : super(handle)

    /**
     * Constructor for the [DirectMapScalingEvent] class
     * @param [zoomDelta] Zoom delta
     * @param [timestamp] Event timestamp
     * @param [point] Scaling center
     */
    public constructor(
        zoomDelta: Float,
        timestamp: Duration,
        point: ScreenPoint? = null,
    ) : this(_constructor(zoomDelta, timestamp, point))

    /**
     * The properties above have no backing fields, so every read goes to native code.
     */
    private external fun _scalingCenter(): ScreenPoint?

    private external fun _zoomDelta(): Float

    public companion object {
        /**
         * Static on the outer class, and called during constructor delegation before the instance
         * exists.
         */
        @JvmStatic
        private external fun _constructor(
            `zoomDelta`: Float,
            `timestamp`: Duration,
            `point`: ScreenPoint?,
        ): Long
    }
}
