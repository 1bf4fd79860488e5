/*
 * Rebuilds the cart's current adapter models with updated favorite flags. Cart products take their
 * flag from the supplied favorite id list, while compilation entries and recommended products
 * whose id equals productId get the negation of state. Any other model passes through unchanged,
 * and the result is meant for the cart's item list.
 */
package ru.jalsania.stolichki.ui.cart

import ru.jalsania.model.domain.cart.vo.CartProductVO
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel.CartCompilation
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel.CartProduct
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel.CartRecommendProduct

internal suspend fun applyFavoriteToModels(
    viewModel: CartViewModel,
    favorites: List<Long>,
    productId: Long,
    state: Boolean
): List<CartEasyAdapterModel>? {
    // Converting to a set gives a constant-time membership check for each cart product, and
    // duplicate ids collapse into one.
    val favoriteIds = favorites.toSet()
    // A null items value makes the whole result null, so callers must handle null.
    return viewModel.state.items.value
        ?.map { model ->
            when (model) {
                is CartProduct -> model.copy(
                    cartProduct = model.cartProduct.run {
                        // Every cart product is rebuilt, not only the one matching productId, so
                        // its flag always mirrors the full favorites list.
                        CartProductVO(
                            this.id,
                            this.name,
                            this.imagePath,
                            this.parts,
                            this.timestamp,
                            this.isPrescriptionDrug,
                            this.discounts,
                            this.deliveryDate,
                            isFavorite = favoriteIds.contains(this.id)
                        )
                    }
                )

                is CartCompilation -> model.copy(
                    list = model.list.map { cartCompilationVO ->
                        when {
                            // Only the entry with the matching id changes; for example, state true
                            // stores isFavorite false.
                            cartCompilationVO.product.id == productId -> {
                                cartCompilationVO.copy(
                                    product = cartCompilationVO.product.copy(isFavorite = !state)
                                )
                            }

                            else -> cartCompilationVO
                        }
                    }
                )

                is CartRecommendProduct -> {
                    when {
                        // This follows the compilation rule: state false marks the matching
                        // recommended product as a favorite.
                        model.product.id == productId -> model.copy(
                            product = model.product.copy(isFavorite = !state)
                        )

                        else -> model
                    }
                }

                else -> model
            }
        }
}
