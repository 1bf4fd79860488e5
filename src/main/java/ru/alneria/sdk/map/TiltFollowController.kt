/*
 * Creates a native follow controller from a StyleZoomToTiltRelation; the relation object itself,
 * Kotlin or native-backed, goes straight to the native constructor.
 */
package ru.alneria.sdk.map

import kotlin.jvm.JvmStatic

class TiltFollowController internal constructor(ptr: Long) : FollowController(ptr) {
    constructor(
        styleZoomToTilt: StyleZoomToTiltRelation
    ) : this(_constructor(styleZoomToTilt))

    internal companion object {
        @JvmStatic
        private external fun _constructor(relation: StyleZoomToTiltRelation): Long
    }
}
