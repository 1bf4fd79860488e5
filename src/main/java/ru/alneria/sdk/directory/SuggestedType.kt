package ru.alneria.sdk.directory

/**
 * Тип подсказки; значения задаёт нативная часть.
 */
enum class SuggestedType {
    ;

    companion object
}
