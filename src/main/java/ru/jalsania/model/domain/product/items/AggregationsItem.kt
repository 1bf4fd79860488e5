package ru.jalsania.model.domain.product.items

import ru.jalsania.model.data.poko.product.FilterPrices

/**
 * Star-projected lists fix no element type, so readers must cast their elements.
 */
interface AggregationsItem {
    val brands: List<*>
    val brandLines: List<*>
    val categories: List<*>
    val dosages: List<*>
    val forms: List<*>
    /**
     * Prices are a single FilterPrices object, not a list like the other groups.
     */
    val prices: FilterPrices
    val quantities: List<*>
    val packagings: List<*>
}
