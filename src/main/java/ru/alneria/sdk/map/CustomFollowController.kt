/*
 * Declares a follow controller that reports optional coordinates, tilt, bearing and style zoom,
 * and takes value requests and a notifier for new values.
 */
package ru.alneria.sdk.map

import java.util.EnumSet
import ru.alneria.sdk.coordinates.Bearing
import ru.alneria.sdk.coordinates.GeoPoint

interface CustomFollowController {
    fun availableValues(): EnumSet<FollowValue>
    fun coordinates(): GeoPoint?
    fun tilt(): Tilt?
    fun bearing(): Bearing?
    fun styleZoom(): StyleZoom?
    fun requestValues(values: EnumSet<FollowValue>)
    fun setNewValuesNotifier(notifier: NewValuesNotifier?)
}
