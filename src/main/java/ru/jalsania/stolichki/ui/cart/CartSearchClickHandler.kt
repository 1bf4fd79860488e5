/*
 * Opens the search results screen from the cart, hiding the keyboard first and passing params
 * flagged isFromDeepLink through the main tabs router.
 */
package ru.jalsania.stolichki.ui.cart

import androidx.core.os.bundleOf
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.ui.products.v2.SearchProductResultScreen
import ru.jalsania.stolichki.utils.AndroidUtils

internal class CartSearchClickHandler(val fragment: CartFragment) : () -> Unit {

    override fun invoke() {

        // The keyboard is hidden before the transition so it does not stay open over the next
        // screen.
        AndroidUtils.hideKeyboardFromFocus(fragment.g0())

        val model = fragment.viewModel

        val params = SearchProductResultScreen.Params(isFromDeepLink = true)

        val data = bundleOf(
            "search_product_result_params" to params
        )

        model.mainTabsRouter.forward(
            "search_product_results_fragment_screen",
            TransitionData(data)
        )
    }
}
