/*
 * Waits one second, then adds or removes a pharmacy from favorites through the interactor,
 * depending on its current flag. On success it sends RevertPharmacyFavorite with the new state,
 * shows a matching snackbar, flips the flag on the matching pharmacy and passes the list to
 * onPharmaciesLoaded. On failure it shows a connectivity error.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

import kotlinx.coroutines.delay
import ru.jalsania.model.domain.pharmacy.vo.PharmacyCartVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.presentation.cart.pharmacy.model.PharmacyCartMapItem

internal suspend fun PharmaciesCartMapViewModel.revertFavorite(item: PharmacyCartMapItem) {
    // Suspends for 1000 ms before any request; if the calling coroutine is cancelled during this
    // wait, no request is made.
    delay(1000)

    val pharmacy = item.item

    // This snapshot picks the branch and the new value: false means add, and entries become true.
    val isFavorite = pharmacy.isFavorite
    if (!isFavorite) {
        val result = pharmacyInteractor.addFavoritePharmacySuspend(pharmacy.pharmacyId)
        handleResultWithError(
            result,
            onSuccess = {
                sendEvent(PharmaciesCartMapEvent.RevertPharmacyFavorite(true))
                messageController.showSnackbarRes(R.string.alert_pharmacy_to_favorite)

                val list = pharmacies.map {
                    if (it.pharmacyId == pharmacy.pharmacyId) {
                        // apply changes the existing object in place, so the entry shared with
                        // pharmacies changes as well.
                        it.apply { this.isFavorite = !isFavorite }
                    } else it
                }
                onPharmaciesLoaded(list)
            },
            onError = {
                showConnectivityError()
            }
        )
    } else {
        val result = pharmacyInteractor.deleteFavoritePharmacySuspend(pharmacy.pharmacyId)
        handleResultWithError(
            result,
            onSuccess = {
                sendEvent(PharmaciesCartMapEvent.RevertPharmacyFavorite(false))
                messageController.showSnackbarRes(R.string.alert_pharmacy_from_favorite)

                val list = ArrayList<PharmacyCartVO>()
                pharmacies.map {
                    if (it.pharmacyId == pharmacy.pharmacyId) {
                        it.apply { this.isFavorite = !isFavorite }
                    }
                    // Every entry is added, so the new list keeps the size and order of
                    // pharmacies.
                    list.add(it)
                }
                pharmacies = list
                onPharmaciesLoaded(list)
            },
            onError = {
                showConnectivityError()
            }
        )
    }
}
