/*
 * Creates road events of six kinds through native calls, each returning a Future of
 * AddEventResult, on a native object built from a Context.
 */
package ru.alneria.sdk.road_events

import java.util.EnumSet

import ru.alneria.sdk.Context
import ru.alneria.sdk.Future
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.coordinates.GeoPoint

class RoadEventManager(ptr: Long) : NativeObject(ptr) {
    /**
     * Builds the native counterpart first through _constructor, then hands its handle to the
     * primary constructor.
     */
    constructor(context: Context) : this(_constructor(context))

    /**
     * Accident, other and road-works events also take the set of affected lanes.
     */
    external fun createAccident(point: GeoPoint, lanes: EnumSet<Lane>, description: String): Future<AddEventResult>
    external fun createCamera(point: GeoPoint, description: String): Future<AddEventResult>
    external fun createComment(point: GeoPoint, description: String): Future<AddEventResult>
    external fun createOther(point: GeoPoint, lanes: EnumSet<Lane>, description: String): Future<AddEventResult>
    external fun createRoadRestriction(point: GeoPoint, description: String): Future<AddEventResult>
    external fun createRoadWorks(point: GeoPoint, lanes: EnumSet<Lane>, description: String): Future<AddEventResult>

    companion object {
        // JvmStatic makes this a static native method, so it can run before any instance exists.
        @JvmStatic
        private external fun _constructor(context: Context): Long
    }
}
