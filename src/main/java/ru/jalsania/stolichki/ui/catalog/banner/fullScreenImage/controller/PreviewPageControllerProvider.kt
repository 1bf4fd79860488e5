/*
 * Picks the controller that renders each preview page. Image pages go to one shared image
 * controller and video pages to one shared video controller, and both are built once from the
 * constructor's callbacks and player.
 */
package ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.controller

import androidx.media3.exoplayer.ExoPlayer
import ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.data.PreviewPageData
import ru.surfstudio.android.easyadapter.ItemList
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class PreviewPageControllerProvider(
    exoPlayer: ExoPlayer,
    imagesCallback: (Int) -> Unit,
    videoCallback: (Int, Long, Float) -> Unit
): ItemList.BindableItemControllerProvider<PreviewPageData> {

    private val imageController = PreviewPageImageController(imagesCallback)
    private val videoController = PreviewPageVideoController(exoPlayer, videoCallback)

    /**
     * The when covers both page subtypes. The unchecked cast is needed because each controller is
     * typed to its own subtype rather than to PreviewPageData.
     */
    override fun provide(t: PreviewPageData): BindableItemController<PreviewPageData, out BindableViewHolder<PreviewPageData>> {
        return when (t) {
            is PreviewPageData.Image -> imageController
            is PreviewPageData.Video -> videoController
        } as BindableItemController<PreviewPageData, out BindableViewHolder<PreviewPageData>>
    }
}
