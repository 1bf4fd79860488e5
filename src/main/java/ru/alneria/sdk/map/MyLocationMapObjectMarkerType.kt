package ru.alneria.sdk.map

/**
 * Вид маркера положения пользователя.
 */
enum class MyLocationMapObjectMarkerType {
    MODEL;

    companion object
}
