/*
 * Loads how many units of the current product the fact cart holds for one count type, then
 * publishes that number. Each branch records the chosen type with the pharmacy in state, then
 * fetches a product or a part from the cart and maps it to a count. A shared success handler
 * writes the count to state and back onto the product params.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.hint.product

import ru.jalsania.core.coroutines.map
import ru.jalsania.stolichki.presentation.pharmacies.hint.ProductCountType

suspend fun PharmacyDetailsProductViewModel.loadProductCountBody(
    countType: ProductCountType
) {
    val pharmacy = params.pharmacy
    val result = when (countType) {
        is ProductCountType.FullCountType -> {
            state.pharmacyProduct.setValue(ProductCountType.FullCountType to pharmacy)
            cartInteractor.getProductByIdFromFactCartSuspend(params.product.id)
                .map { product -> product.countNeed }
        }
        is ProductCountType.UnitCountType -> {
            state.pharmacyProduct.setValue(ProductCountType.UnitCountType to pharmacy)
            cartInteractor.getProductByIdFromFactCartSuspend(params.product.id)
                .map { product -> product.countUnit }
        }
        is ProductCountType.BadCountType -> {
            state.pharmacyProduct.setValue(ProductCountType.BadCountType to pharmacy)
            // The bad-count branch looks up the pharmacy's bad part by its part id instead of the
            // product id, and counts that part.
            cartInteractor.getPartByIdFromFactCartSuspend(pharmacy.badPart.partId)
                .map { part -> part.productCount }
        }
    }
    // The error handler is empty, so after a failure the count in state and params keeps its old
    // value.
    result.handleResultWithError(
        onSuccess = { count ->
            state.productCount.setValue(count)
            params.product.countProductsInCart = count
        },
        onError = { }
    )
}
