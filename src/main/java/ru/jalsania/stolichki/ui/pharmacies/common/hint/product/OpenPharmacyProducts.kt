/*
 * Opens a product search screen limited to this hint's pharmacy, then closes the dialog.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.hint.product

import androidx.core.os.bundleOf
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.ui.products.v2.SearchProductResultScreen

suspend fun PharmacyDetailsProductViewModel.openPharmacyProducts() {
    // The pharmacy is first fetched as a selectable pharmacy. Only on success does the main-tabs
    // router open the search screen with an empty query; failures go to handleError and the dialog
    // stays open.
    pharmacyInteractor.getPharmacySelectableSuspend(params.pharmacy.pharmacyId)
        .handleResultWithError(
            onSuccess = { selectedPharmacy ->
                val router = localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router as Router
                val searchParams = SearchProductResultScreen.Params(
                    extraSearchQuery = "",
                    pharmacy = selectedPharmacy
                )
                val bundle = bundleOf(
                    "search_product_result_params" to searchParams
                )
                router.forward("pharmacy_product_search_fragment_screen", TransitionData(bundle))
                closeDialog()
            },
            onError = { handleError(it) }
        )
}
