/*
 * Collects schedule data keyed by object id first: per-route schedule infos, plus full-day and
 * near-trip entries nested by direction id, the reverse of the per-route nesting.
 */
package ru.alneria.sdk.directory

import ru.alneria.sdk.DgisObjectId

data class PublicTransportDirectoryScheduleInfo(
    val routeSchedules: Map<DgisObjectId, PublicTransportDirectoryRouteScheduleInfo>,
    val fullDayPlatforms: Map<DgisObjectId, Map<PublicTransportRouteDirectionId, List<PublicTransportPlatformSchedule>>>,
    val nearTrips: Map<DgisObjectId, Map<PublicTransportRouteDirectionId, PublicTransportNearTripSchedule?>>,
) {
    companion object
}
