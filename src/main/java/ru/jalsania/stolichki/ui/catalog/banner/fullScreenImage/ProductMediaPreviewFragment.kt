/*
 * Shows a product's videos followed by its images in a full-screen bottom sheet, with a swipeable
 * pager above a horizontal thumbnail strip. Arguments are turned into page and thumbnail lists
 * inside a custom ViewModel factory. The pager, the thumbnails and the volume are then driven from
 * the view model's state, and swipes and thumbnail taps write the position back through
 * setPagerPosition. One ExoPlayer, built in onViewReady and handed to the preview controller
 * provider, plays or pauses as video pages attach and detach and as the fragment resumes or
 * pauses. On dismissal the player's position and volume are sent back as a fragment result.
 */
package ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage

import android.content.DialogInterface
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.jalsania.core.base.BaseFlowBottomSheetDialogFragment
import ru.jalsania.core.base.properties.bind
import ru.jalsania.core.base.properties.bindAdapter
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentFullScreenImagesBinding
import ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.controller.PreviewPageControllerProvider
import ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.controller.PreviewPageVideoController
import ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.controller.ThumbnailControllerProvider
import ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.data.PreviewPageData
import ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.data.ThumbnailData
import ru.surfstudio.android.easyadapter.EasyAdapter

/**
 * Дайлог для показа всех бонеров обьекта с возможностью листать в стороны каждый преелойдер
 */
class ProductMediaPreviewFragment :
    BaseFlowBottomSheetDialogFragment(R.layout.fragment_full_screen_images) {

    @Inject
    lateinit var viewModelFactory: ProductMediaPreviewViewModel_AssistedFactory

    /**
     * Built in onViewReady and released in onDestroyView, so every use goes through a safe call.
     */
    private var player: ExoPlayer? = null

    private val viewModel: ProductMediaPreviewViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Without arguments this falls back to empty lists, position 0, time 0 and volume
                // 0, which gives an empty pager.
                val params = arguments?.getParcelable<ProductMediaPreviewScreen.Params>(
                    "product_media_preview_arg_params"
                ) ?: ProductMediaPreviewScreen.Params(emptyList(), emptyList(), 0, 0L, 0f)
                val (images, videos, pagerPosition, pagerVideosPosition, volume) = params
                // Videos come first and images follow, so any page index below videos.size is a
                // video. Only the video at pagerPosition resumes from pagerVideosPosition; the
                // other videos start at 0.
                return viewModelFactory.provide(ProductMediaPreviewState()).also { viewModel ->
                    viewModel.state.images.value = videos.mapIndexed { index, videoVO ->
                        PreviewPageData.Video(
                            url = videoVO.videoUrl,
                            previewUrl = videoVO.preview,
                            timePosition = if (index == pagerPosition) pagerVideosPosition else 0L
                        )
                    } + images.map { PreviewPageData.Image(it.imageUrl) }
                    viewModel.state.thumbnails.value = mutableListOf<ThumbnailData>().also { result ->
                        videos.forEachIndexed { index, _ ->
                            result.add(
                                ThumbnailData.Video(isSelected = index == pagerPosition)
                            )
                        }
                        // Image thumbnails are offset by videos.size to line up with page indices.
                        // For example, with 2 videos and 3 images, a pagerPosition of 3 selects
                        // the second image thumbnail.
                        images.forEachIndexed { index, banner ->
                            result.add(
                                ThumbnailData.Image(
                                    url = banner.imageUrl,
                                    isSelected = videos.size + index == pagerPosition
                                )
                            )
                        }
                    }.toList()
                    viewModel.state.pagerPosition.value = pagerPosition
                    viewModel.state.volume.value = volume
                } as T
            }
        })[ProductMediaPreviewViewModel::class.java]
    }

    private val vb: FragmentFullScreenImagesBinding by viewBinding(FragmentFullScreenImagesBinding::bind)

    /**
     * Playback follows visibility: a video page attaching to the window starts the shared player,
     * and one detaching pauses it.
     */
    private val previewAdapter = object : EasyAdapter() {
        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            super.onViewAttachedToWindow(holder)
            when (holder) {
                is PreviewPageVideoController.PreviewPageVideoViewHolder -> player?.play()
            }
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            when (holder) {
                is PreviewPageVideoController.PreviewPageVideoViewHolder -> player?.pause()
            }
            super.onViewDetachedFromWindow(holder)
        }
    }
    /**
     * Read-only access to the provider, which stays null until onViewReady builds it together with
     * the player.
     */
    private val previewControllerProvider: PreviewPageControllerProvider? get() = _previewControllerProvider
    private var _previewControllerProvider: PreviewPageControllerProvider? = null

    private val thumbnailAdapter = EasyAdapter()
    /**
     * A tapped thumbnail sets the position in the view model, and the pagerPosition binding then
     * moves the pager to it.
     */
    private val thumbnailControllerProvider = ThumbnailControllerProvider { viewModel.setPagerPosition(it) }

    override fun onDestroyView() {
        player?.release()
        super.onDestroyView()
    }

    /**
     * Together with onResume, this keeps playback stopped while the fragment is not in the
     * foreground.
     */
    override fun onPause() {
        player?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        player?.play()
    }

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Posts the playback position and volume to the activity's fragment manager under
     * media_preview_request_key. Both default to 0 when there is no player.
     */
    override fun onDismiss(dialog: DialogInterface) {
        requireActivity().supportFragmentManager.setFragmentResult("media_preview_request_key", Bundle().apply {
            putParcelable(
                "product_media_preview_arg_result", ProductMediaPreviewScreen.Result(
                    pagerVideoTimePosition = player?.currentPosition ?: 0L,
                    volume = player?.volume ?: 0f,
                )
            )
        })
        super.onDismiss(dialog)
    }

    override fun onViewReady(savedInstanceState: Bundle?, isFirstInit: Boolean) {
        // Once the dialog is shown, the sheet opens fully expanded and cannot be dragged or
        // collapsed, so it acts as a full-screen dialog.
        dialog?.also { dialog ->
            dialog.setOnShowListener { dialogInterface ->
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                bottomSheetDialog.behavior.apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    isDraggable = false
                    skipCollapsed = true
                }
            }
        }
        // A single player instance is passed to the provider, so every video page plays through
        // it. The two empty lambdas ignore the provider's callbacks.
        player = ExoPlayer.Builder(requireContext()).build().also { player ->
            _previewControllerProvider =
                PreviewPageControllerProvider(
                    player,
                    {},
                    { _, _, _ -> },
                )
        }
        vb.pager.apply {
            adapter = previewAdapter
        }
        vb.thumbnailList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = thumbnailAdapter
        }
        // Dismissing here also runs onDismiss, so the result is still posted.
        vb.container.setOnClickListener { dismiss() }
        // Swipes store the new position in the view model, which also drives the pager through the
        // pagerPosition binding below.
        vb.pager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    viewModel.setPagerPosition(position)
                }
            }
        )
        viewModel.state.also { state ->
            bindAdapter(state.thumbnails, thumbnailAdapter, thumbnailControllerProvider)
            // Preview pages are bound only when the provider exists, and it is created in the
            // player block above.
            previewControllerProvider?.let { controllerProvider ->
                bindAdapter(state.images, previewAdapter, controllerProvider)
            }
            bind(state.pagerPosition) { vb.pager.setCurrentItem(it) }
            // The volume taken from the arguments is applied to the shared player.
            bind(state.volume) { player?.volume = it }
        }
    }

    companion object
}
