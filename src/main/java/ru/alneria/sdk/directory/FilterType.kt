package ru.alneria.sdk.directory

/**
 * Тип фильтра поиска; значения задаёт нативная часть.
 */
enum class FilterType {
    ;

    companion object
}
