package ru.jalsania.model.domain

/**
 * A page of a paginated response with the total item count.
 */
interface PaginatorItem {
    val itemsCount: Int
}