package ru.jalsania.core.utils

/**
 * Класс для получения примеров unicode-символа
 *
 */
object AndroidUnicodeCharacter {
    /**
     * Built from the code point so the source needs no non-ASCII literal; 8381 lies in the BMP, so
     * the string is one char.
     */
    val rubleSymbol = String(Character.toChars(8381))
}
