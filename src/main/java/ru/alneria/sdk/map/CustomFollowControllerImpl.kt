/*
 * Backs CustomFollowController with a native object: all seven interface members are external
 * calls on the pointer given to NativeObject, and the class has only the pointer constructor.
 */
package ru.alneria.sdk.map

import java.util.EnumSet
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.coordinates.Bearing
import ru.alneria.sdk.coordinates.GeoPoint

private class CustomFollowControllerImpl(nativePointer: Long) : NativeObject(nativePointer), CustomFollowController {
    override external fun availableValues(): EnumSet<FollowValue>

    override external fun coordinates(): GeoPoint?

    override external fun tilt(): Tilt?

    override external fun bearing(): Bearing?

    override external fun styleZoom(): StyleZoom?

    override external fun requestValues(values: EnumSet<FollowValue>): Unit

    override external fun setNewValuesNotifier(notifier: NewValuesNotifier?): Unit

    companion object
}
