/*
 * Opens product details from the cart by wrapping the product in screen params and forwarding to
 * the cart-specific details screen through the main tabs router.
 */
package ru.jalsania.stolichki.ui.cart

import androidx.core.os.bundleOf
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.ui.catalog.details.ProductDetailsInfoScreen

internal class CartProductDetailsClickHandler(val fragment: CartFragment) : (ProductVO) -> Unit {

    override fun invoke(product: ProductVO) {

        val model = fragment.viewModel

        val params = ProductDetailsInfoScreen.Params(product, "")

        val data = bundleOf(
            "product_details_arg_params" to params
        )

        model.mainTabsRouter.forward(
            "cart_product_details_info_fragment_screen",
            TransitionData(data)
        )
    }
}
