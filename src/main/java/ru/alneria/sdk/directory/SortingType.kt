package ru.alneria.sdk.directory

/**
 * Порядок сортировки результатов поиска.
 */
enum class SortingType {
    BY_RELEVANCE;

    companion object
}
