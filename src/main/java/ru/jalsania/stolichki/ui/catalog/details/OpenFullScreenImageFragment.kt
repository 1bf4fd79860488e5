package ru.jalsania.stolichki.ui.catalog.details

import android.os.Bundle

import ru.jalsania.model.domain.product.vo.ProductDetailsVO
import ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.ProductMediaPreviewScreen

private suspend fun ProductDetailsInfoViewModel.openFullScreenImageFragment(
    item: ProductDetailsVO, index: Int, videoId: Long, videoPosition: Float
) {
    val itemExtras = Bundle().apply {
        putParcelable(
            "product_media_preview_arg_params", ProductMediaPreviewScreen.Params(
                images = item.imageUrls,
                videos = item.videoUrls,
                index = index.coerceAtLeast(0),
                videoId = videoId.coerceAtLeast(0),
                videoPosition = videoPosition
            )
        )
    }
    sendEvent(ProductDetailsInfoEvent.ShowFullScreenImageEvent(itemExtras))
}
