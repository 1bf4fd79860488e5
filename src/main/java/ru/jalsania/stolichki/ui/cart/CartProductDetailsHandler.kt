/*
 * Opens product details for a cart row by building a ProductVO from the row's fields and
 * forwarding it through the main tabs router under a fixed string screen key and argument key.
 */
package ru.jalsania.stolichki.ui.cart

import androidx.core.os.bundleOf
import ru.jalsania.model.domain.cart.vo.CartProductVO
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.ui.catalog.details.ProductDetailsInfoScreen

internal class CartProductDetailsHandler(
    private val fragment: CartFragment
) : (CartProductVO) -> Unit {
    override fun invoke(cartProduct: CartProductVO) {
        // minPrice is the per-unit price, total divided by totalCount: e.g. 300 over 3 units gives
        // 100, while a zero count gives 0 instead of dividing by zero; the request key is passed
        // as an empty string.
        fragment.viewModel.mainTabsRouter.forward(
            "cart_product_details_info_fragment_screen",
            TransitionData(
                bundleOf(
                    "product_details_arg_params" to ProductDetailsInfoScreen.Params(
                        product = ProductVO(
                            id = cartProduct.id,
                            name = cartProduct.name,
                            isFavorite = cartProduct.isFavorite,
                            minPrice = if (cartProduct.totalCount != 0) cartProduct.total / cartProduct.totalCount else 0f,
                            priceWithDiscount = cartProduct.discountedTotal,
                            imageUrl = cartProduct.imagePath,
                            isPrescriptionDrug = cartProduct.isPrescriptionDrug
                        ),
                        requestKey = ""
                    )
                )
            )
        )
    }
}
