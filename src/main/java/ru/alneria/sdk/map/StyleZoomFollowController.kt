package ru.alneria.sdk.map

import kotlin.jvm.JvmStatic
import ru.alneria.sdk.Duration

/** A follow controller that changes the zoom of a map
 * provided the style zoom. */
class StyleZoomFollowController internal constructor(ptr: Long) : FollowController(ptr) {
    /**
     * If no duration is given, zoom changes animate over 300 ms; the value is passed to native
     * construction.
     */
    constructor(
        animationDuration: Duration = Duration.ofMilliseconds(300)
    ) : this(_constructor(animationDuration))

    external fun setStyleZoom(zoom: StyleZoom)

    /**
     * Both bounds are given together, with min first and max second.
     */
    external fun setStyleZoomRange(
        min: StyleZoom,
        max: StyleZoom
    )

    internal companion object {
        @JvmStatic
        private external fun _constructor(animationDuration: Duration): Long
    }
}
