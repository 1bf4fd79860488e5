/*
 * Holds follow settings for bearing and style zoom; both default to OFF.
 */
package ru.alneria.sdk.map

public data class FollowPosition(
    val bearing: ru.alneria.sdk.map.FollowBearing = ru.alneria.sdk.map.FollowBearing.OFF,
    val styleZoom: ru.alneria.sdk.map.FollowStyleZoom = ru.alneria.sdk.map.FollowStyleZoom.OFF,
) {
    public companion object {
    }
}
