package ru.jalsania.stolichki.ui.cart

import android.os.Bundle

import com.google.android.material.datepicker.d

import ru.jalsania.model.domain.pharmacy.vo.PharmacySelectableVO
import ru.jalsania.stolichki.ui.products.v2.SearchProductResultScreen

/**
 * Called for any pharmacy; ids of 0 or below pass an empty bundle with the screen key.
 */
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
