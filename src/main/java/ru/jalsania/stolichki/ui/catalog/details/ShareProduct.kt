/*
 * Builds a share event from the product's id and name and sends it from a coroutine that lives
 * only as long as the view model's scope.
 */
package ru.jalsania.stolichki.ui.catalog.details

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.jalsania.model.domain.product.vo.ProductDetailsVO

internal fun ProductDetailsInfoViewModel.shareProduct(product: ProductDetailsVO) {
    viewModelScope.launch {
        sendEvent(
            ProductDetailsInfoEvent.ShareProductEvent(
                productId = product.id,
                name = product.name,
            ),
        )
    }
}
