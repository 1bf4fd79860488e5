package ru.jalsania.model.search

import ru.jalsania.model.data.poko.product.Aggregations
import ru.jalsania.model.domain.manufacturer.ManufacturerItem

interface SearchProductsItem {

    val products: List<SearchProduct>

    /**
     * Declared apart from products, so nothing ties it to products.size.
     */
    val itemsCount: Int

    val aggregations: Aggregations

    val manufacturerItem: ManufacturerItem
}
