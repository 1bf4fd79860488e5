/*
 * Backs the StyleZoomToTiltRelation interface with a native object, so the zoom-to-tilt mapping
 * runs in native code.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.NativeObject

/** Native implementation of [StyleZoomToTiltRelation]. */
internal class StyleZoomToTiltRelationImpl internal constructor(ptr: Long) :
    NativeObject(ptr),
    StyleZoomToTiltRelation {

    override external fun styleZoomToTilt(zoom: StyleZoom): Tilt

    internal companion object
}
