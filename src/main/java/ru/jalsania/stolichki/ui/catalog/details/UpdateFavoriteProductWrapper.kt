package ru.jalsania.stolichki.ui.catalog.details

internal suspend fun ProductDetailsInfoViewModel.updateFavoriteProductWrapper() {
  // Runs only after the server call has succeeded, so the local flag flips to match the new server
  // state.
  val requiredState = state
  val value = requiredState.productProperty.value ?: return
  // Each branch keeps the wrapper's own kind and flips only isFavorite; the loaded card the toggle
  // reads flips with it.
  val newWrapper = when (value) {
    is ProductWrapper.Product -> ProductWrapper.Product(
      value.product.copy(
        isFavorite = !value.product.isFavorite,
      ),
    )

    is ProductWrapper.ProductDetails -> ProductWrapper.ProductDetails(
      value.product.copy(
        isFavorite = !value.product.isFavorite,
      ).also { productDetails = it },
    )
  }
  requiredState.productProperty.value = newWrapper
}
