package ru.jalsania.model.domain

/**
 * Marker interface with no members; any type can opt in.
 */
interface PaginatorItem
