/*
 * Flips the favorite flag of one catalog product on the server and then mirrors the change in the
 * paged list. A transparent loading state is shown first. The current isFavorite value picks
 * whether to delete or add. Both outcomes clear the loading state. Only success emits an updated
 * item.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.category

import ru.jalsania.core.base.LoadingState
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

internal class CatalogViewModelToggleFavoriteProduct(
    private val viewModel: CatalogViewModel,
    private val product: ProductData.Product
) {

    suspend operator fun invoke() {
        viewModel.runOnUi {
            viewModel.state.loadingState.value = LoadingState.Transparent
        }



        // The product's current flag decides the call: a product with isFavorite true is removed
        // from favorites, otherwise it is added.
        val eitherResult = if (product.product.isFavorite) {
            viewModel.favoriteProductInteractor.deleteFavoriteProductSuspend(
                productId = product.product.id
            )
        } else {
            viewModel.favoriteProductInteractor.addFavoriteProductSuspend(
                productId = product.product.id
            )
        }

        viewModel.handleResultWithError(
            result = eitherResult,
            onSuccess = {
                viewModel.state.loadingState.value = LoadingState.None

                val currentProduct = product.product.copy(isFavorite = !product.product.isFavorite).apply {
                    quantityInCart = product.product.quantityInCart
                }

                viewModel.emitPagingEvent(
                    ProductItemViewEvent.ChangeProduct(
                        product.copy(
                            product = currentProduct
                        )
                    )
                )
            },
            onError = {
                viewModel.state.loadingState.value = LoadingState.None
                viewModel.handleError(it)
            }
        )
    }

}
