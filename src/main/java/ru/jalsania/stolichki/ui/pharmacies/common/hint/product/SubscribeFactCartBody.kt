package ru.jalsania.stolichki.ui.pharmacies.common.hint.product

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.rx2.asFlow
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.coroutines.map

/**
 * Each cart change re-reads the fact cart; collect suspends until the flow ends or is cancelled.
 */
suspend fun PharmacyDetailsProductViewModel.subscribeFactCartBody() {
    cartInteractor
        .cartChanges
        .asFlow()
        .collect {
            cartInteractor
                .getFactCart()
                .map { factCart ->
                    productCountChanged = factCart.badParts.isNotEmpty()
                    pendingCartId = factCart.storeId
                    // A failed pharmacy lookup becomes null, so pendingText is empty; a
                    // getFactCart error is ignored.
                    pharmacyInteractor.getPharmacy(factCart.storeId).getOrDefault(null)
                }
                .handleResultWithError(
                    onSuccess = { pharmacy ->
                        pendingText = pharmacy?.address.orEmpty()
                    },
                    onError = {}
                )
        }
}
