/*
 * Holds a transport route's id, name, type, optional colour, optional from-to station names and
 * its directions, compared by value.
 */
package ru.alneria.sdk.directory

import ru.alneria.sdk.DgisObjectId

data class PublicTransportDirectoryRouteInfo(
        val id: DgisObjectId,
        val name: String,
        val routeType: PublicTransportRouteType,
        val color: Int?,
        val fromToStationNames: PublicTransportDirectoryRouteDirectionNamesInfo?,
        val directions: List<PublicTransportRouteDirection>) {
    companion object
}
