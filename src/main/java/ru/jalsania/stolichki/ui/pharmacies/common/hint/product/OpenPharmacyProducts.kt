package ru.jalsania.stolichki.ui.pharmacies.common.hint.product

import androidx.core.os.bundleOf
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.ui.products.v2.SearchProductResultScreen

suspend fun PharmacyDetailsProductViewModel.openPharmacyProducts() {
    // The dialog closes only after a successful lookup and navigation. On error it stays open and
    // handleError receives the failure.
    pharmacyInteractor.getPharmacySelectable(params.pharmacy.pharmacyId)
        .handleResultWithError(
            success = { selectedPharmacy ->
                val router = localNavigationHolder.get("LocalNavigation.MainTabs").router as Router
                val searchParams = SearchProductResultScreen.Params(
                    extraSearchQuery = "",
                    pharmacy = selectedPharmacy,
                    0
                )
                val bundle = bundleOf(
                    "search_product_result_params" to searchParams
                )
                router.forward(
                    screenKey = "pharmacy_product_search_fragment_screen",
                    data = TransitionData(options = bundle)
                )
                closeDialog()
            },
            error = { handleError(it) }
        )
}
