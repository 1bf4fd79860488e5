/*
 * Sends an analytics checkout event for a cart quantity change, naming it by the sign of the
 * difference.
 */
package ru.jalsania.stolichki.ui.cart

import ru.jalsania.model.domain.cart.vo.CartProductVO
import ru.jalsania.model.domain.cart.vo.CartWithProductsVO
import ru.jalsania.stolichki.data.model.app_metrica.MetricaReportProductData

private suspend fun CartViewModel.reportProductCountChange(
    cart: CartWithProductsVO,
    diff: Int,
    product: CartProductVO
) = cart.apply {
    // A zero diff counts as a removal; apply returns the cart unchanged.
    yandexMetricaController.reportCheckoutEvent(
        event = if (diff > 0) "Add_to_cart" else "Remove_from_cart",
        data = MetricaReportProductData(
            product.id, product.discountedTotal, product.total, product.name
        )
    )
}
