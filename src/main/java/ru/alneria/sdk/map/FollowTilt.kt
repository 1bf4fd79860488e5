package ru.alneria.sdk.map

/**
 * Слежение за наклоном.
 */
enum class FollowTilt {
    OFF;

    companion object
}
