/*
 * Routes clicks on the favorite products screen to one of six actions, chosen by the index fixed
 * when the listener is built: open the catalog, open sorting, go back, or forward to the search
 * results or scan screens through the view model's mainTabsRouter. Each index needs its own
 * instance, and any index other than 0–4 takes the search-with-parameters branch.
 */
package ru.jalsania.stolichki.ui.profile.favorite

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.ui.products.v2.SearchProductResultScreen
import ru.jalsania.stolichki.utils.AndroidUtils

class FavoriteProductsClickListener(val fragment: FavoriteProductsFragment,
                                    private val i: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (i) {
            0 -> {
                fragment.viewModel.catalogClicked()
            }
            1 -> {
                fragment.viewModel.sortingClicked()
            }
            2 -> {
                fragment.viewModel.mainTabsRouter.back()
            }
            3 -> {
                // Index 3 opens search results with an empty bundle, unlike the default branch
                // below, which passes default Params.
                fragment.viewModel.mainTabsRouter.forward(
                    "search_product_results_fragment_screen", TransitionData(Bundle())
                )
            }
            4 -> {
                val bundle = Bundle()
                bundle.putInt("ExtraData.Initiator.View", 2)
                fragment.viewModel.mainTabsRouter.forward(
                    "scan_product_fragment_screen", TransitionData(bundle)
                )
                // The analytics event is sent after the navigation call, on this branch only.
                fragment.yandexMetricaController.reportClientAction(
                    "SearchByCode",
                    "MainFragment"
                )
            }
            else -> {
                // requireActivity throws if the fragment is not attached to an activity.
                AndroidUtils.hideKeyboardFromFocus(fragment.requireActivity())
                fragment.viewModel.mainTabsRouter.forward(
                    "search_product_results_fragment_screen", TransitionData(
                        bundleOf(
                            "search_product_result_params" to SearchProductResultScreen.Params()
                        )
                    )
                )
            }
        }
    }

}
