/*
 * Opens the product type hint by packing the clicked type into screen params inside a Bundle under
 * the key "product_type_params" and sending it as an event.
 */
package ru.jalsania.stolichki.ui.catalog.details

import androidx.core.os.bundleOf
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductType
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductTypeScreen

internal suspend fun ProductDetailsInfoViewModel.typeProductClicked(productType: ProductType) {
  val params = ProductTypeScreen.Params(productType)
  val bundle = bundleOf("product_type_params" to params)
  sendEvent(ProductDetailsInfoEvent.ShowProductType(bundle))
}
