package ru.jalsania.model.domain.catalog.item

/**
 * Marker interface with no members. Implementing it only adds the type.
 */
interface CatalogListItem
