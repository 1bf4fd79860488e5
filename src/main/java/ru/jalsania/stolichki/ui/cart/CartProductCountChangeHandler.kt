/*
 * Routes a quantity change from the cart: zero asks for removal confirmation, any other count goes
 * straight to updateProductCount.
 */
package ru.jalsania.stolichki.ui.cart

import androidx.core.os.bundleOf
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.ui.products.v2.dialogs.removal.RemovalConfirmationScreen

internal class CartProductCountChangeHandler(val fragment: CartFragment) : (ProductVO, Int) -> Unit {

    override fun invoke(vo: ProductVO, count: Int) {

        if (count == 0) {

            val model = fragment.viewModel

            // The confirmation event carries only the result key, not the product, so the product
            // is kept on the view model before posting.
            model.recommendedProductToRemove = vo

            val params = RemovalConfirmationScreen.Params("cart_delete_product_fragment_result")

            val data = bundleOf(
                "removal_confirmation_params" to params
            )

            model.postEvent(CartEvent.ShowDeleteConfirmationEvent(data))

        } else {

            val model = fragment.viewModel

            model.updateProductCount(
                vo,
                count
            )
        }
    }
}
