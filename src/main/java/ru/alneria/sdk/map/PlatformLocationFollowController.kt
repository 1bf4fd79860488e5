/*
 * Builds a FollowController for a map in native code, and setAnimationDuration is also handled
 * natively.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.Duration

/**
 * Special implementation of [ru.alneria.sdk.map.FollowController] based on the platform location.
 */
public class PlatformLocationFollowController: FollowController {
    internal constructor(nativePointer: Long): super(nativePointer)
    /**
     * The native _constructor creates the object for the map and returns its pointer.
     */
    public constructor(map: Map) : this(_constructor(map))
    public external fun setAnimationDuration(duration: Duration)

    public companion object {
        @JvmStatic
        private external fun _constructor(map: Map): Long
    }

}
