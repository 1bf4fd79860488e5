/*
 * Returns the loaded product to the caller as a result event tagged with the screen's request key.
 * Nothing is sent if no details are loaded.
 */
package ru.jalsania.stolichki.ui.catalog.details

import android.os.Bundle

import ru.jalsania.model.domain.product.mapper.ProductMapper

internal suspend fun ProductDetailsInfoViewModel.setResultDataProduct() {
    val result = productDetails ?: return
    val requestKey = params.requestKey
    // The local params shadows the view model's params, so requestKey must be read on the line
    // before this one.
    val params = Bundle().apply {
        putParcelable(
            "product_details_arg_result", ProductDetailsInfoScreen.Result(
                product = ProductMapper.toProductVOFromDetails(result)
            )
        )
    }
    sendEvent(ProductDetailsInfoEvent.ResultEvent(params, requestKey))
}
