/*
 * Commits a confirmed cart quantity for one product into the manufacturer screen's state and
 * reports it to analytics. It clears the pending product and writes the new count onto the passed
 * product. It then replaces the matching paged item with a copy carrying that count and animation
 * off, and sends an add or remove cart event with both prices.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

import androidx.paging.map
import kotlinx.coroutines.flow.update
import ru.jalsania.stolichki.data.model.app_metrica.MetricaReportProductData
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

internal suspend fun ManufacturerV3ViewModel.applyProductCountToCart(
    product: ProductData.Product,
    productCount: Int,
) {
    pendingProduct = null
    val oldCount = product.product.quantityInCart
    // The sign picks the event: old 3 and new 1 give -2, a removal, and a difference of zero also
    // reports removal.
    val updatedCount = productCount - oldCount

    product.product.quantityInCart = productCount
    pagingDataState.update { pagingData ->
        pagingData.map { item ->
            if (item is ProductData.Product && item.product.id == product.product.id) {
                ProductData.Product(
                    item.product.copy(
                        quantityInCart = productCount,
                    ),
                    false,
                )
            } else {
                item
            }
        }
    }

    yandexMetricaController.reportCartEvent(
        if (updatedCount > 0) {
            "Add_to_cart"
        } else {
            "Remove_from_cart"
        },
        MetricaReportProductData(
            id = product.product.id,
            actualPrice = product.product.priceWithDiscount.toDouble(),
            originalPrice = product.product.minPrice.toDouble(),
            name = product.product.name,
            category = product.product.category,
        ),
    )
}
