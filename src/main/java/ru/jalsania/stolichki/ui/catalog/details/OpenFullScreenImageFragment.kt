/*
 * Packs the product's images and videos into full-screen preview parameters and sends an event
 * that carries them.
 */
package ru.jalsania.stolichki.ui.catalog.details

import android.os.Bundle

import ru.jalsania.model.domain.product.vo.ProductDetailsVO
import ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.ProductMediaPreviewScreen

internal suspend fun ProductDetailsInfoViewModel.openFullScreenImageFragment(
    item: ProductDetailsVO, index: Int, videoId: Long, videoPosition: Float
) {
    // Negative index and videoId are clamped to 0, so an index of -1 opens the pager on its first
    // item. videoPosition is passed through unchanged as the volume.
    val itemExtras = Bundle().apply {
        putParcelable(
            "product_media_preview_arg_params", ProductMediaPreviewScreen.Params(
                images = item.imageUrls,
                videos = item.videoUrls,
                pagerStartPosition = index.coerceAtLeast(0),
                pagerVideoTimePosition = videoId.coerceAtLeast(0),
                volume = videoPosition
            )
        )
    }
    sendEvent(ProductDetailsInfoEvent.ShowFullScreenImageEvent(itemExtras))
}
