package ru.jalsania.model.domain.product.vo

/**
 * The lists are List<*>, so callers must cast the elements themselves.
 */
data class ProductResponseVO(
    val products: List<*>,
    val analogs: List<*>,
    val catalog: List<*>,
    val brands: List<*>,
    val aggregations: AggregationsVO,
    val itemsCount: Int
)
