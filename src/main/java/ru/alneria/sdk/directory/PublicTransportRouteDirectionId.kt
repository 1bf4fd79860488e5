/*
 * Wraps a numeric direction id, which defaults to zero when omitted.
 */
package ru.alneria.sdk.directory

public data class PublicTransportRouteDirectionId(
    public val value: Long = 0
) {
    companion object
}
