package ru.alneria.sdk.directory

/**
 * Фильтр истории поиска; значения задаёт нативная часть.
 */
enum class SearchHistoryFilter {
    ;

    companion object
}
