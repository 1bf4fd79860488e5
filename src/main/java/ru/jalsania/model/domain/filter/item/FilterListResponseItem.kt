package ru.jalsania.model.domain.filter.item

import ru.jalsania.model.domain.catalog.item.CatalogResponseItem
import ru.jalsania.model.domain.manufacturer.item.ManufacturerResponseItem
import ru.jalsania.model.domain.product.item.DosageResponseItem
import ru.jalsania.model.domain.product.item.FormResponseItem

/**
 * This is the source shape for FilterListMapper; each list maps onto the FiltersListVO field of
 * the same name.
 */
interface FilterListResponseItem {
    val manufacturers: List<ManufacturerResponseItem>
    /**
     * Lines reuse the manufacturer item type, so ManufacturerMapper converts them too.
     */
    val manufacturerLines: List<ManufacturerResponseItem>
    val categories: List<CatalogResponseItem>
    val forms: List<FormResponseItem>
    val dosages: List<DosageResponseItem>
}
