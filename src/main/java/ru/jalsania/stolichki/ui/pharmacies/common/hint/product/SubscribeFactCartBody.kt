/*
 * On each cart change, reloads the fact cart, records whether it has bad parts and its store id,
 * then sets pendingText to that store pharmacy's address.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.hint.product

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.rx2.asFlow
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.coroutines.map
import ru.jalsania.model.domain.pharmacy.vo.PharmacyVO

suspend fun PharmacyDetailsProductViewModel.subscribeFactCartBody() {
    cartInteractor
        .cartChanges
        .asFlow()
        .collect {
            cartInteractor
                .getFactCartSuspend()
                .map { factCart ->
                    productCountChanged = factCart.badParts.isNotEmpty()
                    pendingCartId = factCart.storeId
                    // A failed lookup becomes null, so orEmpty clears pendingText; a failed
                    // fact-cart load leaves all three fields unchanged.
                    pharmacyInteractor.getPharmacySuspend(factCart.storeId).map<PharmacyVO, PharmacyVO?> { it }.getOrDefault(null)
                }
                .handleResultWithError(
                    onSuccess = { pharmacy ->
                        pendingText = pharmacy?.address.orEmpty()
                    },
                    onError = {}
                )
        }
}
