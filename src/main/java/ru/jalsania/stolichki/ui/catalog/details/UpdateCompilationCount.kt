package ru.jalsania.stolichki.ui.catalog.details

import ru.jalsania.core.base.LoadingState
import ru.jalsania.stolichki.data.model.app_metrica.MetricaReportProductData
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

internal suspend fun ProductDetailsInfoViewModel.updateCompilationCount(
  product: ProductData.Product,
  newCount: Int,
) {
  // The updated copy goes to the list, and productVo keeps its old count until it is overwritten
  // below.
  val changedData = product.product.copy().apply {
    quantityInCart = newCount
  }
  val newProductData = ProductData.Product.create(changedData, false)
  setViewEvent(ProductItemViewEvent.ChangeProduct(newProductData))

  val productVo = product.product
  // This must run before quantityInCart is overwritten. For example, from 2 to 3 the change is +1
  // and the event is "Add_to_cart".
  val change = newCount - productVo.quantityInCart
  val reportMessageType = when {
    // A change of zero also reports "Remove_from_cart".
    change > 0 -> "Add_to_cart"
    else -> "Remove_from_cart"
  }
  productVo.quantityInCart = newCount
  (state as ProductDetailsInfoState).loadingState.value = LoadingState.None
  val productData = MetricaReportProductData(
    productId = productVo.id,
    price = productVo.priceWithDiscount,
    payWithBonusesPrice = productVo.minPrice,
    productName = productVo.name,
    categoryName = productVo.category,
  )
  yandexMetricaController.reportEvent(
    message = reportMessageType,
    productData = productData,
  )
}
