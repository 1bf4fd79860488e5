package ru.alneria.sdk.map

/**
 * Горизонтальное выравнивание текста подписи.
 */
enum class TextHorizontalAlignment {
    AUTO;

    companion object
}
