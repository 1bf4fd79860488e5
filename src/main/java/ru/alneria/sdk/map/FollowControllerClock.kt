/*
 * Wraps a native clock whose now property fetches a fresh TimePoint from native code on every
 * read.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.TimePoint

public class FollowControllerClock internal constructor(nativePointer: Long) : NativeObject(nativePointer) {
    private external fun _now(): TimePoint

    public companion object {
    }

    public val now: TimePoint get() = _now()

}
