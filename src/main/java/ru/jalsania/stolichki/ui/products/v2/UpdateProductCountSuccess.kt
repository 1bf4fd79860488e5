/*
 * Applies a confirmed count change. It clears the loading state and emits the product with the new
 * quantity and no animation. It then writes the new count into the shared product object and
 * reports an add or remove event to analytics.
 */
package ru.jalsania.stolichki.ui.products.v2

import ru.jalsania.core.base.LoadingState
import ru.jalsania.model.domain.cart.vo.CartWithProductsVO
import ru.jalsania.stolichki.data.model.app_metrica.MetricaReportProductData
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

internal suspend fun SearchProductResultViewModel.updateProductCountSuccess(
    product: ProductData.Product,
    count: Int,
    cartWithProducts: CartWithProductsVO
) {
    // Delta must be taken before quantityInCart is overwritten below. For example, 1 in the cart
    // and count 3 give delta 2 and Add_to_cart, while count 0 gives -1 and Remove_from_cart.
    val delta = count - product.product.quantityInCart

    state.loadingState.value = LoadingState.None

    emitProductEvent(
        ProductItemViewEvent.ChangeProduct(
            sampleEntity = ProductData.Product(
                product.product.copy().apply { quantityInCart = count },
                isAnimated = false
            )
        )
    )

    product.product.quantityInCart = count

    yandexMetricaController.reportCartEvent(
        eventKey = if (delta > 0) "Add_to_cart" else "Remove_from_cart",
        product = MetricaReportProductData(
            id = product.product.id,
            actualPrice = product.product.priceWithDiscount.toDouble(),
            originalPrice = product.product.minPrice.toDouble(),
            name = product.product.name,
            category = product.product.category
        )
    )
}
