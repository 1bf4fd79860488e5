/*
 * Picks the thumbnail controller for each strip item. Image thumbnails share one controller and
 * video thumbnails share another, and both controllers get the same callback.
 */
package ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.controller

import ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.data.ThumbnailData
import ru.surfstudio.android.easyadapter.ItemList
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class ThumbnailControllerProvider(
    callback: (Int) -> Unit
) : ItemList.BindableItemControllerProvider<ThumbnailData> {

    private val imageController = ThumbnailImageController(callback)
    private val videoController = ThumbnailVideoController(callback)

    /**
     * The unchecked cast widens the subtype-specific controllers to the ThumbnailData type the
     * adapter asks for.
     */
    override fun provide(t: ThumbnailData): BindableItemController<ThumbnailData, out BindableViewHolder<ThumbnailData>> {
        return when (t) {
            is ThumbnailData.Image -> imageController
            is ThumbnailData.Video -> videoController
        } as BindableItemController<ThumbnailData, out BindableViewHolder<ThumbnailData>>
    }
}
