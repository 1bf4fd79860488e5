package ru.alneria.sdk.map

/**
 * Параметр камеры, за которым может следить контроллер слежения.
 */
enum class FollowValue {
    COORDINATES,
    BEARING,
    TILT,
    STYLE_ZOOM;

    companion object
}
