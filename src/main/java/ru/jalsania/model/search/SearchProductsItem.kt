/*
 * Describes one page of product search results: the products and analogs, the page and limit, the
 * total item count, the aggregations and a manufacturer item.
 */
package ru.jalsania.model.search

import ru.jalsania.model.data.poko.product.Product

import ru.jalsania.model.data.poko.product.Aggregations
import ru.jalsania.model.domain.manufacturer.ManufacturerItem

interface SearchProductsItem {
    val analogs: List<Product>
    val page: Int
    val limit: Int

    val products: List<Product>

    val itemsCount: Int

    val aggregations: Aggregations

    val manufacturerItem: ManufacturerItem
}
