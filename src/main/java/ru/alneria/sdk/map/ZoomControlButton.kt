package ru.alneria.sdk.map

/**
 * Кнопки элемента управления масштабом.
 */
enum class ZoomControlButton {
    ZOOM_IN,
    ZOOM_OUT;

    companion object
}
