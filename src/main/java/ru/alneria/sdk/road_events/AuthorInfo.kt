/*
 * Event author, described by author type and name; equal when both fields match.
 */
package ru.alneria.sdk.road_events

public data class AuthorInfo(
    val type: AuthorType,
    val name: String
) {
    companion object
}
