/*
 * Mirrors cart changes into the product hint's count for authorized users: authorization is
 * checked once, then each cart change reloads one count from the fact cart into
 * state.productCount.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.hint.product

import kotlinx.coroutines.rx2.asFlow
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.coroutines.map
import ru.jalsania.stolichki.presentation.pharmacies.hint.ProductCountType

internal suspend fun PharmacyDetailsProductViewModel.subscribeUpdateProductCount() {
    val isLoggedInFlow = authInteractor.isAuthorized().getOrDefault(false)

    if (isLoggedInFlow) {
        // Suspends while collecting; the count read depends on the selected count type, falling
        // back to the full count when none is set.
        cartInteractor.cartChanges.asFlow().collect { change ->
            val flow = when (state.pharmacyProduct.valueOrDefault(Pair(ProductCountType.FullCountType, params.pharmacy)).first as ProductCountType) {
                is ProductCountType.FullCountType -> cartInteractor.getProductByIdFromFactCartSuspend(params.product.id).map { it.countNeed }
                is ProductCountType.UnitCountType -> cartInteractor.getProductByIdFromFactCartSuspend(params.product.id).map { it.countUnit }
                is ProductCountType.BadCountType -> cartInteractor.getPartByIdFromFactCartSuspend(params.pharmacy.badPart.partId).map { it.productCount }
            }
            // Failures are ignored, so productCount keeps its last value.
            flow.handleResultWithError(
                { state.productCount.setValue(it) },
                {}
            )
        }
    }
}
