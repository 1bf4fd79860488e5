/*
 * Opens the cart product search screen. A coroutine first resolves the cart's pharmacy, then
 * navigation runs on the UI through runOnUi. The bundle it passes holds search params only when
 * the pharmacy has a real id.
 */
package ru.jalsania.stolichki.ui.cart

import android.os.Bundle

import com.google.android.material.datepicker.d

import kotlinx.coroutines.launch
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.domain.pharmacy.vo.PharmacySelectableVO
import ru.jalsania.stolichki.ui.products.v2.SearchProductResultScreen

internal fun CartViewModel.openProductScreen() {
    launch {
        // A pharmacyCartId of zero or less means there is no pharmacy, so an empty
        // PharmacySelectableVO is used and no lookup is made.
        val pharmacySelectable = if (pharmacyCartId <= 0) {
            PharmacySelectableVO()
        } else {
            // A failed lookup also falls back to an empty PharmacySelectableVO.
            pharmacyInteractor.getPharmacySelectableSuspend(pharmacyCartId).getOrDefault(
                defaultValue = PharmacySelectableVO(),
            )
        }

        runOnUi {
            openCartProductScreen(pharmacySelectable)
        }
    }
}

private fun CartViewModel.openCartProductScreen(pharmacy: PharmacySelectableVO) {
    val bundle = Bundle()
    // Search params are only passed for a real pharmacy
    if (pharmacy.id > 0L) {
        bundle.putParcelable(
            "search_product_result_params",
            SearchProductResultScreen.Params(pharmacy = pharmacy)
        )
    }
    d.x(bundle, mainTabsRouter, "cart_product_fragment_screen")
}
