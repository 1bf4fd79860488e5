package ru.jalsania.stolichki.ui.products.v2

import com.google.android.material.snackbar.Snackbar
import ru.jalsania.medkit.utils.hideKeyboard
import ru.jalsania.stolichki.common.deeplink.DeepLinkImpl
import ru.jalsania.stolichki.ui.tabs.MainTabsListener

/**
 * Обработчик эвентов [SearchProductResultEvent].
 * Отвечает за показ экранов, алерты, открытие deeplink и навигацию.
 */
internal class SearchProductEventCollector(
    private val fragment: SearchProductResultV2Fragment
) {
    /**
     * Touches views, so it has to run on the main thread. requireActivity and requireContext throw
     * if the fragment is detached.
     */
    suspend fun emit(event: SearchProductResultEvent) {
        when (event) {
            is SearchProductResultEvent.ShowPharmacyAvailability -> {
                val bundle = event.bundle
                // Most view-builder events hide the keyboard first. ShowProductType does not.
                fragment.hideKeyboard()
                fragment.searchProductsViewBuilder.show(
                    context = fragment.requireActivity(),
                    type = "PharmacyAvailability.View",
                    bundle = bundle
                )
            }

            is SearchProductResultEvent.SearchQueryEvent -> {
                fragment.vb.searchBar.searchInput.setText(event.searchQuery)
                // Puts the cursor after the last character. For example, the query "aspirin" gives
                // selection 7.
                fragment.vb.searchBar.searchInput.setSelection(event.searchQuery.length)
            }

            is SearchProductResultEvent.ErrorEventMessage -> {
                // Throws if the fragment has no view or the event carries a null message.
                Snackbar.make(fragment.view!!, event.message!!, Snackbar.LENGTH_SHORT)
                    .show()
            }

            is SearchProductResultEvent.UserNotAuthorizedErrorEvent -> {
                val bundle = event.bundle
                fragment.hideKeyboard()
                fragment.searchProductsViewBuilder.show(
                    context = fragment.requireActivity(),
                    type = "SearchProducts.AuthRequire.View",
                    bundle = bundle
                )
            }

            is SearchProductResultEvent.SortProductsDialogEvent -> {
                val bundle = event.bundle
                fragment.hideKeyboard()
                fragment.searchProductsViewBuilder.show(
                    context = fragment.requireActivity(),
                    type = "SearchProducts.Filter.Sort.View",
                    bundle = bundle
                )
            }

            is SearchProductResultEvent.ShowRemovalConfirmationEvent -> {
                val bundle = event.bundle
                fragment.hideKeyboard()
                fragment.searchProductsViewBuilder.show(
                    context = fragment.requireActivity(),
                    type = "DeleteProductScreen.View",
                    bundle = bundle
                )
            }

            is SearchProductResultEvent.ShowProductType -> {
                val bundle = event.bundle
                fragment.searchProductsViewBuilder.show(
                    context = fragment.requireActivity(),
                    type = "ProductTypeView.View",
                    bundle = bundle
                )
            }

            is SearchProductResultEvent.ShowSpeechRecognizer -> {
                fragment.startSpeechRecognition()
            }

            is SearchProductResultEvent.NavigateToCatalogRoot -> {
                // Notifies every fragment in the activity's manager that implements
                // MainTabsListener. If there is none, nothing happens.
                fragment.requireActivity().supportFragmentManager.fragments
                    .filterIsInstance<MainTabsListener>()
                    .forEach { it.onTabSelected() }
            }

            is SearchProductResultEvent.ShowJetBanner -> {
                fragment.hideKeyboard()
                // JetBanner is the only view here that is shown with a null bundle.
                fragment.searchProductsViewBuilder.show(
                    context = fragment.requireActivity(),
                    type = "JetBanner.View",
                    bundle = null
                )
            }

            // Network errors get no UI reaction here.
            SearchProductResultEvent.NetworkErrorEvent -> {}

            is SearchProductResultEvent.OpenDeepLink -> {
                DeepLinkImpl(fragment.requireContext(), event.deepLink).launchIntent()
            }

            is SearchProductResultEvent.OpenMarket -> {
                // OpenMarket starts deepLinkSpeechRecognizer.
                fragment.deepLinkSpeechRecognizer.start()
            }
        }
    }
}
