/*
 * Exposes a road event photo's author, URLs, remover and timestamp, reading each from native code
 * on every property access, and lets the photo be reported.
 */
package ru.alneria.sdk.road_events

import ru.alneria.sdk.Future
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.ScreenSize
import ru.alneria.sdk.TimePoint

/**
 * Only code in this module can wrap an existing native handle.
 */
class RoadEventPhoto internal constructor(ptr: Long) : NativeObject(ptr) {
    val author: AuthorInfo get() = _author()
    private external fun _author(): AuthorInfo

    val photoUrl: String get() = _photoUrl()
    private external fun _photoUrl(): String

    val remover: Remover? get() = _remover()
    private external fun _remover(): Remover?

    val timestamp: TimePoint get() = _timestamp()
    private external fun _timestamp(): TimePoint

    external fun previewUrl(size: ScreenSize): String
    external fun report(): Future<ActionResult>

    companion object
}
