/*
 * Turns a dialog name from SearchProductsCommonViews into a new dialog fragment on every call.
 * Most branches attach an empty argument Bundle, the two sorting dialogs get none, and the city
 * picker is built through its own newInstance.
 */
package ru.jalsania.stolichki.ui.products.builder

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import javax.inject.Singleton
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.ui.auth.auth_require.AuthRequireFragment
import ru.jalsania.stolichki.ui.banner.JetBannerFragment
import ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableV2Fragment
import ru.jalsania.stolichki.ui.commonView.dialog.CommonViewTransitionWithDialogFactory
import ru.jalsania.stolichki.ui.dialog.CommonBottomDialogFragment
import ru.jalsania.stolichki.ui.products.speech_recognition.SpeechRecognitionFragment
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductTypeDialogFragment
import ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability.PharmacyAvailabilityFragment
import ru.jalsania.stolichki.ui.products.v2.dialogs.removal.RemovalConfirmationFragment
import ru.jalsania.stolichki.ui.sorting.SortFragment
import ru.jalsania.stolichki.ui.sorting_favorite.SortingFavoriteFragment

@Singleton
class SearchProductsViewFactory : CommonViewTransitionWithDialogFactory {
    override fun createDialog(
        name: String,
    ): DialogFragment {
        // The attached Bundle starts empty, so this method passes no data into the dialogs; only
        // one branch runs, so no two fragments share it.
        val arguments = Bundle()
        // Matching is on exact string equality: "SearchProducts.Filter.Sort.View" yields a
        // SortFragment, while a name not listed, including a misspelt one, falls to the else
        // branch and throws RuntimeException.
        return when (name) {
            SearchProductsCommonViews.pharmacyAvailabilityView -> PharmacyAvailabilityFragment().apply {
                this.arguments = arguments
            }
            SearchProductsCommonViews.sortingView -> SortFragment()
            SearchProductsCommonViews.favoriteSortingView -> SortingFavoriteFragment()
            SearchProductsCommonViews.productFilterCityView -> {
                // The city picker takes TransitionData rather than a Bundle, here wrapping a new
                // empty Bundle.
                val transitionData = TransitionData(Bundle())
                CitySelectableV2Fragment.newInstance(transitionData)
            }
            SearchProductsCommonViews.speechRecognitionView -> SpeechRecognitionFragment().apply {
                this.arguments = arguments
            }
            SearchProductsCommonViews.jetBannerView -> JetBannerFragment().apply {
                this.arguments = arguments
            }
            SearchProductsCommonViews.authRequireView -> AuthRequireFragment().apply {
                this.arguments = arguments
            }
            SearchProductsCommonViews.deleteProductsView -> RemovalConfirmationFragment().apply {
                this.arguments = arguments
            }
            SearchProductsCommonViews.commonQuestionView -> CommonBottomDialogFragment().apply {
                this.arguments = arguments
            }
            SearchProductsCommonViews.showProductTypeView -> ProductTypeDialogFragment().apply {
                this.arguments = arguments
            }
            else -> throw RuntimeException("view name $name is unknown")
        }
    }
}
