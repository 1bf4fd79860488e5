package ru.jalsania.stolichki.ui.profile.favorite

import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

/**
 * The order of steps matters: the item shows its animated state first, the start handler runs
 * next, and only then does the cart request go out.
 */
internal suspend fun FavoriteProductsViewModel.deleteBadsFromFactCart(index: Int, product: ProductData.Product) {
    emitProductChange(
        ProductItemViewEvent.ChangeProduct(
            productItem = product.copy(isAnimated = true)
        )
    )
    runOnUi(deleteBadsFromFactCartStart())
    // The success handler receives the index and original product. The failure handler takes no
    // arguments.
    cartInteractor.clearBadPartsBatch(product.product.id, index)
        .handleResultWithError(
            deleteBadsFromFactCartSuccess(index, product),
            deleteBadsFromFactCartFailure()
        )
}
