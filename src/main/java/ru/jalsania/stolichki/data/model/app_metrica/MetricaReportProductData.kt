package ru.jalsania.stolichki.data.model.app_metrica

import ru.jalsania.model.domain.catalog.vo.ProductDetailsCategoryVO

/**
 * Данные о товаре для отправки в AM
 * */
data class MetricaReportProductData(
    val id: Long = 0L,
    val actualPrice: Double = 0.0,
    val originalPrice: Double = 0.0,
    val name: String = "",
    val count: Int = 0,
    val currency: String = "RUB",
    var category: ProductDetailsCategoryVO = ProductDetailsCategoryVO()
)
