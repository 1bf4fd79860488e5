package ru.jalsania.stolichki.presentation.products.model

/**
 * One entry of the search history, as SearchHistoryMapper builds it from the server's record. A
 * plain class: equals stays reference identity.
 */
class SearchHistoryVO(val id: Long, val title: String)
