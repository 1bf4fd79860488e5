/*
 * Shows a promotion banner as a bottom sheet, either as a muted auto-playing video or as an image
 * loaded by Picasso. setupComponent injects the factory, and the view model is then built lazily
 * from the fragment arguments. onViewReady attaches click listeners and renders each banner the
 * state emits. ClickJetBanner events from the view model become a fragment result, and then the
 * sheet closes. Dismissal notifies the view model, and the player is released along with the view.
 */
package ru.jalsania.stolichki.ui.banner

import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.squareup.picasso.Picasso
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowBottomSheetDialogFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.ui.view.roundTopCorners
import ru.jalsania.stolichki.databinding.FragmentJetBannerBinding

class JetBannerFragment :
    BaseFlowBottomSheetDialogFragment(R.layout.fragment_jet_banner) {

    @Inject
    lateinit var viewModelFactory: JetBannerViewModel_AssistedFactory

    /**
     * The factory ignores modelClass and always builds a JetBannerViewModel from
     * requireArguments(). So arguments and the injected viewModelFactory must exist before the
     * first read. With NONE there is no locking, so reads must stay on one thread.
     */
    val viewModel: JetBannerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(requireArguments()) as T
        }).get(JetBannerViewModel::class.java)
    }

    val vb: FragmentJetBannerBinding by viewBinding(FragmentJetBannerBinding::bind)

    init {
        Bundle().apply {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it runs here.
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_ZeroElevation)
    }

    override fun onDismiss(dialog: DialogInterface) {
        viewModel.dialogDismiss()
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        // This frees the player's decoders with the view. Clearing the reference keeps the view
        // from holding a released player.
        vb.playerView.player?.release()
        vb.playerView.player = null
        super.onDestroyView()
    }

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    override fun onViewReady(savedInstanceState: Bundle?, isFirstRun: Boolean) {
        vb.container.layoutParams = vb.container.layoutParams.apply {
            // The container becomes square: its height is set to the full screen width from the
            // system display metrics.
            height = Resources.getSystem().displayMetrics.widthPixels
        }
        vb.image.setOnClickListener(JetBannerClickListener(this, 0))
        vb.playerView.setOnClickListener(JetBannerClickListener(this, 1))
        vb.titleText.setOnClickListener(JetBannerClickListener(this, 0))
        // isVideo decides whether the player or the image is shown. In both branches,
        // bannerWasShown fires as soon as loading starts, not when it finishes.
        bindProperty(viewModel.state.banner) {
            it.run {
                if (isVideo) {
                    vb.playerView.visibility = View.VISIBLE
                    vb.image.visibility = View.GONE
                    // A new player is built every time banner emits a video; the previous one is released.
                    vb.playerView.player?.release()
                    val player = ExoPlayer.Builder(requireContext()).build()
                    vb.playerView.player = player
                    vb.container.roundTopCorners()
                    vb.playerView.roundTopCorners()
                    val mediaItem = MediaItem.Builder()
                        .setUri(imageUrl)
                        .build()
                    player.run {
                        setMediaItem(mediaItem)
                        prepare()
                        // The video is muted and starts playing as soon as preparation completes.
                        volume = 0f
                        playWhenReady = true
                    }
                    viewModel.bannerWasShown()
                } else {
                    vb.playerView.visibility = View.GONE
                    vb.image.visibility = View.VISIBLE
                    vb.container.roundTopCorners()
                    // Picasso rejects an empty path, so an empty url is passed as null
                    val creator = Picasso.with(requireContext())
                        .load(if (imageUrl.isEmpty()) null else imageUrl)
                    // fit() waits until the ImageView is measured, and centerCrop fills it,
                    // cropping any overflow.
                    creator.fit()
                    creator.centerCrop()
                    // The same drawable shows while loading and stays if the load fails or the url
                    // was empty.
                    creator.error(R.drawable.bg_banner_placeholder)
                        .placeholder(R.drawable.bg_banner_placeholder)
                        .into(vb.image, null)
                    viewModel.bannerWasShown()
                }
            }
        }
        bindProperty(viewModel.state.message) {}
        // Reading the channel as a flow delivers each event to only one collector, once.
        viewModel.events.receiveAsFlow().observeEvents(this) {
            when (it) {
                is JetBannerEvent.ClickJetBanner -> {
                    // The click's result goes to whoever asked under the request key, then the
                    // banner closes.
                    parentFragmentManager.setFragmentResult(it.requestKey, it.bundle ?: Bundle())
                    dismiss()
                }
            }
        }
    }

    companion object
}
