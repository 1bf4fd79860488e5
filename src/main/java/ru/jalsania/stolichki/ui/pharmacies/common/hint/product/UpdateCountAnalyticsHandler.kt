package ru.jalsania.stolichki.ui.pharmacies.common.hint.product

import ru.jalsania.model.domain.catalog.vo.ProductDetailsCategoryVO
import ru.jalsania.stolichki.data.model.app_metrica.MetricaReportProductData
import ru.jalsania.stolichki.presentation.pharmacies.hint.ProductCountType

/**
 * Обработчик аналитики для обновления количества товара.
 *
 * Сбрасывает isSelected в состоянии и, если обновление прошло, отправляет событие в Yandex Metrica:
 * - Add_to_cart - когда количество увеличилось
 * - Remove_from_cart - в остальных случаях
 *
 * Аналитика включает:
 * - ID товара
 * - Цену (в зависимости от выбранного типа количества)
 * - Минимальную цену (в зависимости от выбранного типа количества)
 * - Название товара
 * - Первую категорию товара (или пустую категорию)
 *
 * После отправки сохраняет новое количество товара в корзине.
 */
class UpdateCountAnalyticsHandler(
    private val viewModel: PharmacyDetailsProductViewModel,
    private val count: Int,
) {
    suspend operator fun invoke(isAdded: Boolean) {
        val product = viewModel.params.product
        val state = viewModel.state
        // Reset even when the update did not happen.
        state.isSelected.value = false

        // When isAdded is false, nothing is reported and the stored cart count stays unchanged.
        if (isAdded) {
            val oldCount = product.countProductsInCart
            viewModel.yandexMetricaController.reportCartEvent(
                if (count - oldCount > 0) "Add_to_cart" else "Remove_from_cart",
                MetricaReportProductData(
                    id = product.id,
                    actualPrice = when (state.pharmacyProduct.value?.first as ProductCountType) {
                        is ProductCountType.FullCountType -> product.priceWithDiscount
                        is ProductCountType.UnitCountType -> product.unitWithDiscount
                        is ProductCountType.BadCountType -> product.badPrice
                    }.toDouble(),
                    originalPrice = when (state.pharmacyProduct.value?.first as ProductCountType) {
                        is ProductCountType.FullCountType -> product.minPrice
                        is ProductCountType.UnitCountType -> product.unitPrice
                        is ProductCountType.BadCountType -> product.badPrice
                    }.toDouble(),
                    name = product.name,
                    category = if (product.productDetailsCategories.isNotEmpty()) {
                        product.productDetailsCategories.first()
                    } else {
                        // Products without categories get an empty category, so the report always
                        // carries one.
                        ProductDetailsCategoryVO()
                    },
                ),
            )
            // Updated only after reporting, so the next comparison uses this count as its
            // baseline.
            product.countProductsInCart = count
        }
    }
}
