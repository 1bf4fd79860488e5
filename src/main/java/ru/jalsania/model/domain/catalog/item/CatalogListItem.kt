package ru.jalsania.model.domain.catalog.item

import ru.jalsania.model.data.poko.catalog.CatalogPart

/**
 * The catalog groups of a catalog response.
 */
interface CatalogListItem {
    val catalogs: List<CatalogPart>
}