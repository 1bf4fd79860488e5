/*
 * Holds the string names that identify each dialog the search-products screens can open.
 * SearchProductsViewFactory.createDialog matches these exact values, so a renamed or added
 * constant needs a matching branch there, or the factory throws.
 */
package ru.jalsania.stolichki.ui.products.builder

class SearchProductsCommonViews {
    companion object {
        const val pharmacyAvailabilityView = "PharmacyAvailability.View"

        const val sortingView = "SearchProducts.Filter.Sort.View"

        const val jetBannerView = "JetBanner.View"

        const val productFilterCityView = "SearchProducts.Filter.City"

        const val favoriteSortingView = "FavoriteSortingDialog"

        const val speechRecognitionView = "SpeechRecognition.View"

        const val deleteProductsView = "DeleteProductScreen.View"

        const val authRequireView = "SearchProducts.AuthRequire.View"

        const val commonQuestionView = "CommonQuestion.View"

        const val showProductTypeView = "ProductTypeView.View"
    }
}
