package ru.alneria.sdk.map

import kotlin.jvm.JvmStatic
import ru.alneria.sdk.Duration

/**
 * Shifting event
 */
public class DirectMapShiftEvent : InputEvent {
    /**
     * Shifted point
     */
    public val shiftedPoint: ScreenPoint
        get() = _shiftedPoint()

    /**
     * Screen shift
     */
    public val screenShift: ScreenShift
        get() = _screenShift()

    /**
     * Adopts an existing native handle. The public constructor passes in the handle built by
     * _constructor in the same argument order.
     */
    public constructor(handle: Long) : super(handle)

    /**
     * Constructor for the [DirectMapShiftEvent] class
     * @param [screenShift] Screen shift
     * @param [shiftedPoint] Shifted point
     * @param [timestamp] Event timestamp
     */
    public constructor(
        screenShift: ScreenShift,
        shiftedPoint: ScreenPoint,
        timestamp: Duration,
    ) : this(_constructor(screenShift, shiftedPoint, timestamp))

    /**
     * This is non-nullable, unlike the rotation and scaling centers, because a point is always
     * required.
     */
    private external fun _shiftedPoint(): ScreenPoint

    private external fun _screenShift(): ScreenShift

    public companion object {
        /**
         * Static native factory. It takes the shift first, then the point, then the timestamp.
         */
        @JvmStatic
        private external fun _constructor(
            `shift`: ScreenShift,
            `point`: ScreenPoint,
            `timestamp`: Duration,
        ): Long
    }
}
