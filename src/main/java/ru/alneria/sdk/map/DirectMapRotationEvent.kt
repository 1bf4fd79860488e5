package ru.alneria.sdk.map

import kotlin.jvm.JvmStatic
import ru.alneria.sdk.Duration
import ru.alneria.sdk.coordinates.Bearing

/**
 * Rotation event
 */
public class DirectMapRotationEvent : InputEvent {
    /**
     * Bearing delta
     */
    public val bearingDelta: Bearing
        get() = _bearingDelta()

    /**
     * Rotation center
     */
    public val rotationCenter: ScreenPoint?
        get() = _rotationCenter()

    /**
     * Adopts a handle that already exists in native code. The public constructor below reaches
     * here with the handle that _constructor returns.
     */
    public constructor(handle: Long) : super(handle)

    /**
     * Constructor for the [DirectMapRotationEvent] class
     * @param [bearingDelta] Bearing delta
     * @param [timestamp] Event timestamp
     * @param [point] Rotation center
     */
    public constructor(
        bearingDelta: Bearing,
        timestamp: Duration,
        point: ScreenPoint? = null,
    ) : this(_constructor(bearingDelta, timestamp, point))

    /**
     * Each read of bearingDelta or rotationCenter calls into native code, and nothing is cached in
     * Kotlin.
     */
    private external fun _bearingDelta(): Bearing

    private external fun _rotationCenter(): ScreenPoint?

    public companion object {
        // @JvmStatic makes this a static method of the outer class for native linking.
        @JvmStatic
        private external fun _constructor(
            `bearing`: Bearing,
            `timestamp`: Duration,
            `point`: ScreenPoint?,
        ): Long
    }
}
