package ru.alneria.sdk.map

/**
 * Слежение за стилевым масштабом.
 */
enum class FollowStyleZoom {
    OFF;

    companion object
}
