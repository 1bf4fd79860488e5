package ru.jalsania.stolichki.ui.manufacturer.v2

/**
 * Holds no state, so one instance can serve any number of calls.
 */
class SearchQueryTransform {

    // Keeps the search query and ignores the value it is combined with.
    suspend operator fun invoke(query: String, other: Any?): String = query
}
