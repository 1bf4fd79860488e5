/*
 * Shows one video page of the preview through a single ExoPlayer that every holder of this
 * controller shares. Each holder sets up its PlayerView once in init and points it at that player.
 * Each bind loads the page's URL into the player, seeks to the saved time and prepares it. A
 * per-holder VideoPlayerListener is moved onto the player on bind and toggles that holder's
 * spinner, player view and sound button.
 */
package ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.controller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.BasePlayer
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.VpProductVideoBinding
import ru.jalsania.stolichki.ui.cart.controller.DispatchingClickListener
import ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.data.PreviewPageData
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class PreviewPageVideoController(
    val player: ExoPlayer,
    val callback: (Int, Long, Float) -> Unit = {_, _, _ -> }
): BindableItemController<PreviewPageData.Video, PreviewPageVideoController.PreviewPageVideoViewHolder>() {

    override fun createViewHolder(parent: ViewGroup): PreviewPageVideoViewHolder =
        PreviewPageVideoViewHolder(
            VpProductVideoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemId(t: PreviewPageData.Video): Any = t.hashCode().toString()

    inner class PreviewPageVideoViewHolder(
        val binding: VpProductVideoBinding
    ) : BindableViewHolder<PreviewPageData.Video>(binding.root) {

        // This is created once per holder and tied to it. Because bind removes it before adding
        // it, it is never registered on the player twice.
        private val playerListener = VideoPlayerListener(this@PreviewPageVideoController, this)

        // Runs once per holder. It hides the skip and seek buttons and the overflow menu, stops
        // the controls from appearing on their own, and hides them 3000 ms after they are shown.
        init {
            binding.itemVideoPlayerView.apply {
                setShowNextButton(false)
                setShowPreviousButton(false)
                setShowFastForwardButton(false)
                setShowRewindButton(false)
                setControllerAutoShow(false)

                val blackBackground = binding.root.context.resources.getColor(R.color.black)
                setControllerShowTimeoutMs(3000)
                // The !! makes a layout without this id fail here with an exception.
                findViewById<View>(R.id.exo_overflow_show)!!.visibility = View.GONE
                this.player = this@PreviewPageVideoController.player

                findViewById<View>(R.id.exo_controls_background)!!.setBackgroundColor(blackBackground)
            }

            binding.soundButton.setOnClickListener(DispatchingClickListener(4, this@PreviewPageVideoController, this))
        }

        override fun bind(item: PreviewPageData.Video) {
            // The spinner stays visible until VideoPlayerListener sees the first rendered frame.
            binding.videoProgress.visibility = View.VISIBLE

            //КОЛЛБЭК для передачи события нажатия кнопки на весь экран
            if (item.isFullScreenButtonVisible) {
                val fullscreenButton = binding.itemVideoPlayerView.findViewById<View>(R.id.exo_fullscreen)!!
                fullscreenButton.visibility = View.VISIBLE
                binding.itemVideoPlayerView.setFullscreenButtonClickListener {
                    // Reports the holder's current adapter position, the player's position in
                    // milliseconds and the player's volume.
                    callback(bindingAdapterPosition, player.currentPosition, player.volume)
                }
            }

            // Because the player is shared, each bind replaces whatever media another holder
            // loaded, so the page bound last is the one that plays.
            player.also {
                it.removeListener(playerListener)
                it.addListener(playerListener)
                val mediaItem = MediaItem.Builder().also {
                    it.setUri(item.imageUrl)
                    it.setMimeType("application/mp4")
                }.build()
                //ЕСЛИ ЗВУК НАШЕГО ВИДЕО НЕ ОТКЛЮЧЕН, ТО СТАВИМ КОНКРЕТНУЮ ИКОНКУ,
                val volume = it.volume
                // The icon follows the player's current volume: exactly 0 gives the muted icon,
                // and any other value gives the normal one.
                if (volume == 0f) {
                    binding.soundButton.also {
                        it.setImageDrawable(binding.root.context.getDrawable(
                            R.drawable.ic_mute_volume_button))
                    }
                } else {
                    binding.soundButton.also {
                        it.setImageDrawable(binding.root.context.getDrawable(
                            R.drawable.ic_volume_button))
                    }
                }

                it.setMediaItem(mediaItem)
                // Seeks to window 0 at item.timePosition milliseconds; for example, 5000 starts
                // five seconds in. prepare comes after setMediaItem so the player loads the new
                // item.
                it.seekTo(0, item.timePosition)
                it.prepare()
            }
        }
    }
}
