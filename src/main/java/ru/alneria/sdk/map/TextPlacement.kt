package ru.alneria.sdk.map

/**
 * Расположение подписи относительно иконки.
 */
enum class TextPlacement {
    BOTTOM_CENTER,
    CENTER_CENTER;

    companion object
}
