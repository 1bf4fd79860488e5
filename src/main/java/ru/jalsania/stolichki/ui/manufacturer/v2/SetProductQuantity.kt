/*
 * Finishes a cart count change for one row. It clears the loading state and shows a copy of the
 * product with the new count through emitProductChange. It also writes the count into the original
 * product. Then it asks the fragment to redraw the row at position and reports an add-to-cart
 * analytics event with the product's id, prices, name and category.
 */
package ru.jalsania.stolichki.ui.manufacturer.v2

import ru.jalsania.core.base.LoadingState
import ru.jalsania.model.domain.cart.vo.CartWithProductsVO
import ru.jalsania.stolichki.data.model.app_metrica.MetricaReportProductData
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

suspend fun setProductQuantity(
    factCart: CartWithProductsVO,
    manufacturerViewModel: ManufacturerV2ViewModel,
    responseProduct: ProductData.Product,
    countResult: Int,
    position: Int
) {
    manufacturerViewModel.state.loadingState.set(
        LoadingState.None
    )

    val newProduct = responseProduct.product.copy().apply {
        quantityInCart = countResult
    }.let {
        // The rebuilt row always gets false as its second argument, whatever responseProduct held.
        ProductData.Product(
            it,
            false
        )
    }

    manufacturerViewModel.emitProductChange(
        ProductItemViewEvent.ChangeProduct(newProduct)
    )

    // The original product is updated only after the change was emitted from the copy.
    responseProduct.product.quantityInCart = countResult

    manufacturerViewModel.sendEvent(
        ManufacturersEvent.NotifyItemEvent(
            position
        )
    )

    val productVO = responseProduct.product
    manufacturerViewModel.yandexMetricaController.reportCartEvent(
        "Add_to_cart",
        MetricaReportProductData(
            productVO.id,
            productVO.priceWithDiscount.toDouble(),
            productVO.minPrice.toDouble(),
            productVO.name,
            category = productVO.category
        )
    )
}
