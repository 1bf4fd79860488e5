/*
 * Read-only contract for a filter-list response with manufacturers, manufacturer lines,
 * categories, forms and dosages, which FilterListMapper turns into a FiltersListVO.
 */
package ru.jalsania.model.domain.filter.item

import ru.jalsania.model.domain.catalog.item.CatalogItem
import ru.jalsania.model.domain.manufacturer.ManufacturerItem
import ru.jalsania.model.domain.product.items.DosageItem
import ru.jalsania.model.domain.product.items.FormItem

interface FilterListResponseItem {
    val manufacturers: List<ManufacturerItem>
    val manufacturerLines: List<ManufacturerItem>
    val categories: List<CatalogItem>
    val forms: List<FormItem>
    val dosages: List<DosageItem>
}
