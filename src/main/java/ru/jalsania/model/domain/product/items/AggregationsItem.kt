/*
 * Groups the option lists used for product filtering: brands, brand lines, categories, dosages,
 * forms, quantities and packagings, plus a single price range. Implementations supply all the
 * data, and this interface holds no logic.
 */
package ru.jalsania.model.domain.product.items

import ru.jalsania.model.data.poko.product.FilterPrices
import ru.jalsania.model.domain.catalog.item.CatalogItem
import ru.jalsania.model.domain.manufacturer.ManufacturerItem

interface AggregationsItem {
    val brands: List<ManufacturerItem>
    val brandLines: List<ManufacturerItem>
    val categories: List<CatalogItem>
    val dosages: List<DosageItem>
    val forms: List<FormItem>
    val prices: FilterPrices
    val quantities: List<QuantityItem>
    val packagings: List<PackagingItem>
}
