/*
 * Builds a follow controller for bearing changes. The secondary constructor passes its source,
 * animation duration and change threshold to a native constructor, and the returned pointer
 * becomes this object's handle.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.Duration
import ru.alneria.sdk.coordinates.Bearing

/**
 * The controller for following geographic coordinates to track the current moving direction change.
 */
public class BearingFollowController public constructor(nativePointer: Long) :
        FollowController(nativePointer) {
    /**
     * The defaults are a 1000 ms animation and a Bearing(1.0) threshold.
     */
    public constructor(
        bearingSource: BearingSource,
        animationDuration: Duration = Duration.ofMilliseconds(1000L),
        valueThreshold: Bearing = Bearing(1.0),
    ) : this(_constructor(bearingSource, animationDuration, valueThreshold))

    internal companion object {
        // Runs during constructor delegation, before the instance exists. @JvmStatic exposes it as
        // a static method for the native binding.
        @JvmStatic
        private external fun _constructor(
            bearingSource: BearingSource,
            animationDuration: Duration,
            valueThreshold: Bearing,
        ): Long
    }
}
