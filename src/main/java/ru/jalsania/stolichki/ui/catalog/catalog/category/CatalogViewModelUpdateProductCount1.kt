/*
 * Sends a product's new cart count to the cloud and routes the outcome. The product is first
 * re-emitted to the paging list with the true flag, and the loading state is set to transparent.
 * After the update, handleResultWithError runs the Loading handler on success or the Error handler
 * on failure, and only the Error handler gets previousCount.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.category

import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.data.local.db.entity.FactCart
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

internal class CatalogViewModelUpdateProductCount1(
  private val model: CatalogViewModel,
  private val product: ProductData.Product,
  private val newCount: Int,
  private val previousCount: Int,
) {

  suspend operator fun invoke() {
    val updatedProduct = ProductData.Product(product.product, true)
    model.emitPagingEvent(ProductItemViewEvent.ChangeProduct(updatedProduct))

    model.state.loadingState.value = LoadingState.Transparent

    val result = with(model.cartInteractor) {
      val cart = getFactCartSuspend().getOrDefault(FactCart())
      // Server-side reserve recalculation is requested when the count is zero or less, or when the
      // cart has no bad parts. For example, newCount 3 with two bad parts sends false.
      val isBadCartValue = when {
        newCount <= 0 -> true
        cart.badParts.isEmpty() -> true
        else -> false
      }
      // A count of zero or less sends store id 0L instead of the cart's store.
      val storeId = if(newCount <= 0) {
        0L
      } else cart.storeId

      updateCloudProductCountSuspend(
        productId = product.product.id,
        count = newCount,
        reserveRecalcByServer = isBadCartValue,
        pharmacyId = storeId
      )
    }
    model.handleResultWithError(
      result = result,
      onSuccess = { CatalogViewModelUpdateProductCountLoading(newCount, product, model)(it) },
      onError = {
        CatalogViewModelUpdateProductCountError(
          model,
          product,
          previousCount,
          newCount
        )(it!!)
      }
    )
  }
}
