/*
 * Two enum values: the map is either hidden or visible.
 */
package ru.alneria.sdk.map

/**
 * Видимость карты.
 */
enum class MapVisibilityState {
    HIDDEN,
    VISIBLE;

    companion object
}
