/*
 * Shows one story banner page for a StoryListVO. The first story's type chooses between a muted
 * video player, a single cover image loaded with Glide, and a grid of thumbnails filled by
 * StoryBannerItemFavoriteFiller. The three views come from the view binding in onViewCreated, and
 * loadImage hides the ones the chosen mode does not use. The ExoPlayer lives from the first
 * playVideo call until onStop, which saves the position and releases the player, so the next
 * playVideo builds a new player that resumes from there.
 */
package ru.jalsania.stolichki.ui.main.storyBanner.item

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.GridLayout
import android.widget.ImageView

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.bumptech.glide.Glide

import ru.jalsania.model.domain.story.vo.StoryListVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentStoryBannerItemFavouriteBinding
import ru.jalsania.stolichki.ui.common.pagerImage.base.item.BaseImageItemFragment
import ru.jalsania.stolichki.ui.common.pagerImage.base.item.IBaseImageItemFragment

class StoryBannerItemFragment : BaseImageItemFragment<StoryListVO>(),
    IBaseImageItemFragment<StoryListVO> {

    companion object {
    }

    private val vb by viewBinding(FragmentStoryBannerItemFavouriteBinding::bind)

    /**
     * Playback position in milliseconds. It is saved in onStop and used to resume when the player
     * is rebuilt.
     */
    var playbackPosition: Int = 0

    lateinit var mGridView: GridLayout
    lateinit var mView: ImageView
    lateinit var mVideoPlayer: PlayerView

    /**
     * Null until playVideo builds the player, and null again after onStop releases it.
     */
    var player: ExoPlayer? = null

    /**
     * Items with more stories use the grid layout, and all others use the cover image.
     */
    override fun getImageViewId(item: StoryListVO): Int =
        when (item.hasMore) {
            true -> R.id.rootLayout
            else -> R.id.coverImage
        }

    override fun getLayoutResId(): Int = R.layout.fragment_story_banner_item_favourite

    override fun setupClickListener(
        view: View,
        data: StoryListVO?
    ) {
        // Without data no listeners are set, so taps on the page do nothing.
        if (data == null) {
            return
        }

        // Taps on the video are forwarded with the bound data. If no click listener is set, the
        // safe call turns them into no-ops.
        mVideoPlayer.setOnClickListener {
            onViewClickListener?.onViewClick(
                it,
                data
            )
        }

        // Both branches forward the same click; the type checks only choose the cast. Any other
        // view type gets no listener.
        if (mImageView is ImageView) {
            (mImageView as ImageView).setOnClickListener {
                onViewClickListener?.onViewClick(
                    it,
                    data
                )
            }
        } else if (mImageView is GridLayout) {
            (mImageView as GridLayout).setOnClickListener {
                onViewClickListener?.onViewClick(
                    it,
                    data
                )
            }
        }
    }

    override fun loadImage(data: StoryListVO?) {
        // A list without stories leaves every view as it was.
        if (data == null || data.stories.isEmpty()) {
            return
        }

        try {
            // Only the first story's type decides the mode. It must equal "video" exactly, and
            // then both image views are hidden.
            if (data.stories[0].type == "video") {
                mGridView.visibility = View.GONE
                mView.visibility = View.GONE

                mVideoPlayer.visibility = View.VISIBLE

                playVideo(data.stories[0].video)

            } else if (mImageView is ImageView) {

                // Only the grid is hidden here; the player's visibility is left as it was.
                mGridView.visibility = View.GONE
                // An empty URL becomes null, and Glide then shows the ic_no_image drawable without
                // making a request.
                Glide.with(requireContext())
                    .load(if (TextUtils.isEmpty(data.imageUrl)) null else data.imageUrl)
                    .centerCrop()
                    .placeholder(R.drawable.ic_no_image)
                    .error(R.drawable.ic_no_image)
                    .into(mImageView as ImageView)

            } else if (mImageView is GridLayout && context != null) {
                (mImageView as GridLayout).removeAllViewsInLayout()

                // The cover image is hidden, and the player's visibility is left as it was.
                mView.visibility = View.GONE
                // The grid has just been cleared, so a reload replaces the old thumbnails instead
                // of appending to them. The earlier context check keeps requireContext from
                // throwing when the fragment is detached.
                StoryBannerItemFavoriteFiller.fillGrid(
                    requireContext(),
                    data.stories.map{ it.image } as ArrayList<String>,
                    mImageView as GridLayout
                )
            }

        } catch (e: Exception) {
            // Any failure is only printed, leaving the views in whatever visibility state they had
            // reached.
            e.printStackTrace()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The views are assigned before super.onViewCreated, so anything that call triggers finds
        // these lateinit fields set instead of throwing.
        mGridView = vb.rootLayout
        mView = vb.coverImage
        mVideoPlayer = vb.playerView

        super.onViewCreated(
            view,
            savedInstanceState
        )
    }

    override fun onStop() {
        super.onStop()
        player?.let {
            // The position is saved so the next player can resume from it.
            playbackPosition = it.currentPosition.toInt()
            it.playWhenReady = false
            it.release()
        }

        // Clearing the field makes the next playVideo call build a fresh player.
        player = null
    }

    fun playVideo(videoUrl: String?) {
        val trackSelector = DefaultTrackSelector(
            requireContext()
        )
        // limits the video size to 1279 x 719
        val parametersBuilder = trackSelector.parameters.buildUpon().apply {
            setMaxVideoSize(1279, 719)
        }
        trackSelector.setParameters(parametersBuilder.build())

        // When a player already exists, nothing below runs, so a call with a different URL does
        // not change what plays until onStop releases the player.
        if (player == null) {
            val playerBuilder = ExoPlayer.Builder(requireContext())
            playerBuilder.setTrackSelector(trackSelector)
            player = playerBuilder
                .build()
                .apply {
                    // Attaches the player so the PlayerView shows its output.
                    mVideoPlayer.player = this

                    // A null URL gives a null URI.
                    val uri = videoUrl?.let { url ->
                        Uri.parse(url)
                    }

                    val mediaItem = MediaItem.Builder()
                        .apply {
                            setUri(uri)
                            // The MIME type is set to MP4 for every URL.
                            setMimeType("application/mp4")
                        }
                        .build()

                    // Playback is muted.
                    volume = 0f
                    setMediaItem(mediaItem)
                    playWhenReady = true
                    // Seeks to the saved position in the first media item, which is 0 on the first
                    // run.
                    seekTo(0, playbackPosition.toLong())
                    // prepare starts loading. Because playWhenReady is set, playback begins as
                    // soon as the player is ready.
                    prepare()
                }
        }
    }
}
