package ru.alneria.sdk.directory

/**
 * Тип результата поиска; значения задаёт нативная часть.
 */
enum class SearchResultType {
    ;

    companion object
}
