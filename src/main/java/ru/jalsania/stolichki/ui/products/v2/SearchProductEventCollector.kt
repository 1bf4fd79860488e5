/*
 * Turns each search result event into one UI action on the fragment. The actions are opening a
 * view through searchProductsViewBuilder by string key with the event's bundle, updating the
 * search field, showing a snackbar, switching tabs, or starting a deep link or speech recognizer.
 * Every branch reaches into the fragment, so emit should only run while the fragment is attached.
 * requireActivity and requireContext throw an IllegalStateException otherwise.
 */
package ru.jalsania.stolichki.ui.products.v2

import com.google.android.material.snackbar.Snackbar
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
     * Branches that open a view through the builder hide the keyboard first, except
     * ShowProductType.
     */
    suspend fun emit(event: SearchProductResultEvent) {
        when (event) {
            is SearchProductResultEvent.ShowPharmacyAvailability -> {
                val bundle = event.pharmacySelectorParams
                fragment.hideKeyboard()
                fragment.searchProductsViewBuilder.showWithArgs(fragment.requireActivity(), "PharmacyAvailability.View", bundle)
            }

            is SearchProductResultEvent.SearchQueryEvent -> {
                fragment.binding.toolbar.searchEditText.setText(event.searchQuery)
                // Puts the cursor after the last character. For example, a query of 7 characters
                // gives setSelection(7).
                fragment.binding.toolbar.searchEditText.setSelection(event.searchQuery.length)
            }

            is SearchProductResultEvent.ErrorEventMessage -> {
                // Both the fragment view and the message are force-unwrapped, so a null message or
                // an event arriving after the view is gone throws NullPointerException.
                Snackbar.make(fragment.view!!, event.message!!, Snackbar.LENGTH_SHORT)
                    .show()
            }

            is SearchProductResultEvent.UserNotAuthorizedErrorEvent -> {
                val bundle = event.error
                fragment.hideKeyboard()
                fragment.searchProductsViewBuilder.showWithArgs(fragment.requireActivity(), "SearchProducts.AuthRequire.View", bundle)
            }

            is SearchProductResultEvent.SortProductsDialogEvent -> {
                val bundle = event.sortProductsBundle
                fragment.hideKeyboard()
                fragment.searchProductsViewBuilder.showWithArgs(fragment.requireActivity(), "SearchProducts.Filter.Sort.View", bundle)
            }

            is SearchProductResultEvent.ShowRemovalConfirmationEvent -> {
                val bundle = event.cartRemoveConfirmationBundle
                fragment.hideKeyboard()
                fragment.searchProductsViewBuilder.showWithArgs(fragment.requireActivity(), "DeleteProductScreen.View", bundle)
            }

            is SearchProductResultEvent.ShowProductType -> {
                val bundle = event.productTypeBundle
                // Unlike the other builder branches, this one leaves the keyboard as it is.
                fragment.searchProductsViewBuilder.showWithArgs(fragment.requireActivity(), "ProductTypeView.View", bundle)
            }

            is SearchProductResultEvent.ShowSpeechRecognizer -> {
                fragment.startSpeechRecognition()
            }

            is SearchProductResultEvent.NavigateToCatalogRoot -> {
                // Calls onTabSelected on every fragment in the activity's fragment manager that
                // implements MainTabsListener. If there are none, nothing happens.
                fragment.requireActivity().supportFragmentManager.fragments
                    .filterIsInstance<MainTabsListener>()
                    .forEach { it.onTabSelected() }
            }

            is SearchProductResultEvent.ShowJetBanner -> {
                fragment.hideKeyboard()
                // The view is opened with a null bundle, so it receives no arguments.
                fragment.searchProductsViewBuilder.showWithArgs(fragment.requireActivity(), "JetBanner.View", null)
            }

            // Network errors cause no UI action in this collector.
            SearchProductResultEvent.NetworkErrorEvent -> {}

            is SearchProductResultEvent.OpenDeepLink -> {
                // A new DeepLinkImpl is built for each event from the fragment context and the
                // event's link, then launched at once.
                DeepLinkImpl(fragment.requireContext(), event.deepLink).launchIntent()
            }

            is SearchProductResultEvent.OpenMarket -> {
                // Nothing is read from the event here; only the fragment's
                // deepLinkSpeechRecognizer is started.
                fragment.deepLinkSpeechRecognizer.start()
            }
        }
    }
}
