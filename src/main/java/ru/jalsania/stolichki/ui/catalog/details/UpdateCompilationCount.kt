/*
 * Sends a product's new cart quantity to the server and keeps the screen in step. The item is
 * shown animated while the request runs. On success updateCompilationCountSuccess stores the new
 * count, clears loading and reports an add or remove cart event; failures go to
 * updateCompilationCountError.
 */
package ru.jalsania.stolichki.ui.catalog.details

import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.data.local.db.entity.FactCart
import ru.jalsania.stolichki.data.model.app_metrica.MetricaReportProductData
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

internal suspend fun ProductDetailsInfoViewModel.updateCompilationCountSuccess(
  product: ProductData.Product,
  newCount: Int,
) {
  val changedData = product.product.copy().apply {
    quantityInCart = newCount
  }
  val newProductData = ProductData.Product(changedData, false)
  setViewEvent(ProductItemViewEvent.ChangeProduct(newProductData))

  val productVo = product.product
  // Taken before the original's quantityInCart is overwritten below, so it is new minus old: 2 to
  // 3 gives 1 and Add_to_cart, while 2 to 2 gives 0 and Remove_from_cart.
  val change = newCount - productVo.quantityInCart
  val reportMessageType = when {
    change > 0 -> "Add_to_cart"
    else -> "Remove_from_cart"
  }
  productVo.quantityInCart = newCount
  state.loadingState.value = LoadingState.None
  val productData = MetricaReportProductData(
    id = productVo.id,
    actualPrice = productVo.priceWithDiscount.toDouble(),
    originalPrice = productVo.minPrice.toDouble(),
    name = productVo.name,
    category = productVo.category,
  )
  yandexMetricaController.reportCartEvent(
    eventKey = reportMessageType,
    product = productData,
  )
}

/* Метод обновления информации о подборе для конкретного товара */
@Suppress("unused", "CascadeIf")
suspend fun ProductDetailsInfoViewModel.updateCompilationCount(
    product: ProductData.Product,
    count: Int,
    oldCount: Int,
) {
    setViewEvent(ProductItemViewEvent.ChangeProduct(
        product.copy(
            isAnimated = true,
        )
    ))
    state.loadingState.value = LoadingState.Transparent
    // A failed cart read falls back to a default FactCart.
    val fatCart = cartInteractor.getFactCartSuspend().getOrDefault(
        FactCart()
    )
    val isOneStore = fatCart.badParts.isEmpty()
    val storeId = fatCart.storeId
    // The third argument is false only for a positive count while badParts is non-empty, for
    // example count 3 with one bad part; removals and carts without badParts pass true.
    cartInteractor.updateCloudProductCountSuspend(
            product.product.id,
        count,
        !(count > 0 && !isOneStore),
        pharmacyId = if (count <= 0) {
            0L
        } else {
            storeId
        },
    ).handleResultWithError(
        onSuccess = { updateCompilationCountSuccess(product, count) },
        onError = { updateCompilationCountError(it ?: IllegalStateException(), product, oldCount, count) },
    )
}
