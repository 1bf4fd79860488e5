/*
 * Creates a native follow controller with a default animation duration of 1000 ms and a threshold
 * of 0.1 meter, both passed to native construction.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.Duration
import ru.alneria.sdk.Meter

class CoordinatesFollowController : FollowController {
    constructor(nativePointer: Long) : super(nativePointer)
    
    constructor(animationDuration: Duration = Duration.ofMilliseconds(1000L), valueThreshold: Meter = Meter(0.1f)) : this(
        nativePointer = _constructor(animationDuration, valueThreshold)
    )
    
    companion object {
        @JvmStatic
        private external fun _constructor(animationDuration: Duration, valueThreshold: Meter): Long
    }
}
