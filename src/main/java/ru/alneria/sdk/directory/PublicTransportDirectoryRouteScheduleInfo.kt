/*
 * Groups a route's schedules by direction id; full-day and near-trip entries are then keyed by
 * object id.
 */
package ru.alneria.sdk.directory

import ru.alneria.sdk.DgisObjectId

data class PublicTransportDirectoryRouteScheduleInfo(
        val fullDayPlatforms: Map<PublicTransportRouteDirectionId, Map<DgisObjectId, List<PublicTransportPlatformSchedule>>>,
        val nearTrips: Map<PublicTransportRouteDirectionId, Map<DgisObjectId, PublicTransportNearTripSchedule?>>,
        val intervalTrips: Map<PublicTransportRouteDirectionId, PublicTransportIntervalSchedule?>) {
    companion object
}
