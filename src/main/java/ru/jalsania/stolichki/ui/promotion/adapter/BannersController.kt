/*
 * Binds one BannerVO into a card that shows either a Picasso image or a muted, autoplaying
 * ExoPlayer video, both taken from the image field. Each bind first releases whatever player the
 * recycled view still holds, so a holder keeps at most one player at a time. A new player is built
 * only for video banners.
 */
package ru.jalsania.stolichki.ui.promotion.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.squareup.picasso.Picasso
import ru.jalsania.model.domain.banner.vo.BannerVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.ui.view.roundAllCorners
import ru.jalsania.stolichki.databinding.RvBannerBinding
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class BannersController(
    val onBannerClick: (item: Any?) -> Unit,
) : BindableItemController<BannerVO, BannersController.BannersHolder>() {

    /**
     * Ids come from the banner's hashCode, so banners with equal hash codes share an id.
     */
    override fun getItemId(data: BannerVO): Any = data.hashCode().toString()

    override fun createViewHolder(parent: ViewGroup): BannersHolder =
        BannersHolder(RvBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class BannersHolder(
        val binding: RvBannerBinding,
    ) : BindableViewHolder<BannerVO>(binding.root) {

        override fun bind(data: BannerVO) {
            val imageUrl = data.image
            with(binding) {
                // Release happens only here, on the next bind of this holder, so the last player
                // stays alive until then.
                playerView.player?.release()
                playerView.player = null
                root.setOnClickListener { onBannerClick(data) }
                if (!data.isVideo) {
                    playerView.isVisible = false
                    imageView.isVisible = true
                    root.roundAllCorners(radius = 7)
                    // An empty path becomes null so that Picasso shows the placeholder instead of
                    // rejecting the empty string.
                    val creator = Picasso.with(root.context)
                        .load(imageUrl.ifEmpty { null })
                    creator.fit()
                    creator.centerCrop()
                    creator.placeholder(R.drawable.image_placeholder)
                    creator.error(R.drawable.image_placeholder)
                    creator.into(imageView, null)
                } else {
                    playerView.isVisible = true
                    imageView.isVisible = false
                    val player = ExoPlayer.Builder(root.context).build()
                    playerView.player = player
                    root.roundAllCorners(radius = 7)
                    playerView.roundAllCorners(radius = 7)
                    // For video banners the image field is used as the media URI.
                    val videoItem = MediaItem.Builder()
                        .setUri(imageUrl)
                        .build()
                    player.setMediaItem(videoItem)
                    player.prepare()
                    // The video is muted and set to start as soon as preparation finishes.
                    player.volume = 0f
                    player.playWhenReady = true
                }
            }
        }
    }
}
