package ru.alneria.sdk.map

/**
 * Режим анимации иконки маркера.
 */
enum class AnimationMode {
    NORMAL;

    companion object
}
