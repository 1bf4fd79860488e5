/*
 * Chooses how the cart lets the user pick a pharmacy: it waits for loadingJob, then either posts a
 * modal event carrying recent-pharmacy params or opens the pharmacy screen.
 */
package ru.jalsania.stolichki.ui.cart

import androidx.core.os.bundleOf
import kotlinx.coroutines.launch
import ru.jalsania.stolichki.ui.cart.modal.PharmacyCartRecentDialogScreen

internal fun CartViewModel.openSelectPharmacy() {
    launch {
        // Null when loadingJob was never assigned.
        val hasPharmacies = loadingJob?.await()

        runOnUi {
            // Comparing with true sends both false and null to openPharmacyScreen.
            if (hasPharmacies == true) {
                val params = PharmacyCartRecentDialogScreen.Params(
                    requestKey = "cart_choose_pharmacy_result",
                )
                postEvent(
                    CartEvent.ShowSelectPharmacyModalEvent(
                        bundleOf(
                            "pharmacy_cart_recent_dialog_arg_params" to
                                params,
                        ),
                    ),
                )
            } else {
                openPharmacyScreen()
            }
        }
    }
}
