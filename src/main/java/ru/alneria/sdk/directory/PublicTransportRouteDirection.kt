/*
 * Groups one route direction's id, type, optional geometry and list of platforms into a value
 * object.
 */
package ru.alneria.sdk.directory

public data class PublicTransportRouteDirection(
    public val id: PublicTransportRouteDirectionId,
    public val type: PublicTransportRouteDirectionType,
    public val geometry: PublicTransportRouteGeometry?,
    public val platforms: List<PublicTransportPlatform>
) {
    companion object
}
