package ru.alneria.sdk.map

/**
 * Выравнивание снимка карты или копирайта.
 */
enum class Alignment {
    BOTTOM_RIGHT;

    companion object
}
