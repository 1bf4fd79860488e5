package ru.alneria.sdk.map

/**
 * Слежение за направлением.
 */
enum class FollowBearing {
    OFF;

    companion object
}
