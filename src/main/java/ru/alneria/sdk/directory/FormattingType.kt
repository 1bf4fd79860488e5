package ru.alneria.sdk.directory

/**
 * Вид форматирования; значения задаёт нативная часть.
 */
enum class FormattingType {
    ;

    companion object
}
