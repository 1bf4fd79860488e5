package ru.jalsania.stolichki.ui.pharmacies.common.hint.product

import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.stolichki.presentation.pharmacies.hint.ProductCountType

suspend fun PharmacyDetailsProductViewModel.loadProductCount(
    countType: ProductCountType
) {
    val pharmacy = params.pharmacy
    // Each branch records the chosen type with the pharmacy before fetching, so the state reflects
    // the choice even if the lookup fails.
    val result = when (countType) {
        is ProductCountType.FullCountType -> {
            state.pharmacyProduct.setValue(ProductCountType.FullCountType.instance to pharmacy)
            cartInteractor.getProductByIdFromFactCart(params.product.id)
                .map { product -> RequestResult.Success(product.count) }
        }
        is ProductCountType.UnitCountType -> {
            state.pharmacyProduct.setValue(ProductCountType.UnitCountType.instance to pharmacy)
            cartInteractor.getProductByIdFromFactCart(params.product.id)
                .map { product -> RequestResult.Success(product.unitCount) }
        }
        is ProductCountType.BadCountType -> {
            state.pharmacyProduct.setValue(ProductCountType.BadCountType.instance to pharmacy)
            // Bad counts come from the pharmacy's bad part, not from params.product.
            cartInteractor.getPartByIdFromFactCart(pharmacy.badPart.id)
                .map { part -> RequestResult.Success(part.count) }
        }
    }
    // Errors are dropped, so the shown count and params.product keep their previous values.
    result.handleResultWithError(
        success = { count ->
            state.productCount.setValue(count)
            params.product.count = count
        },
        error = { }
    )
}
