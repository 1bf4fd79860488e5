/*
 * Adds or removes the loaded product from favorites depending on its current flag, then flips that
 * flag in screen state on success or reports the error.
 */
package ru.jalsania.stolichki.ui.catalog.details

internal suspend fun ProductDetailsInfoViewModel.toggleFavoriteProduct() {
  // Nothing happens until product details are loaded.
  val compilation = productDetails ?: return
  val productResult = when {
    compilation.isFavorite.not() -> favoriteProductInteractor.addFavoriteProductSuspend(
      productId = compilation.id,
    )

    else -> favoriteProductInteractor.deleteFavoriteProductSuspend(
      productId = compilation.id,
    )
  }
  handleResultWithError(
    result = productResult,
    onSuccess = { updateFavoriteProductWrapper() },
    onError = { throwable -> toggleFavoriteError(throwable ?: IllegalStateException()) },
  )
}
