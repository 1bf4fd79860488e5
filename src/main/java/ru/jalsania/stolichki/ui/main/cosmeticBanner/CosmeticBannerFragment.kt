/*
 * Shows a cosmetic banner as Compose content inside a fragment: onCreateView returns an empty
 * ComposeView, and onViewReady subscribes to the view model's events and banner state. Each banner
 * value redraws the ComposeView's content, and each NavEvent is forwarded as a fragment result on
 * the activity's fragment manager. The view model is built lazily through
 * CosmeticBannerViewModelFactory, which reads the injected viewModelFactory, so injection must
 * happen before viewModel is first read.
 */
package ru.jalsania.stolichki.ui.main.cosmeticBanner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.stolichki.presentation.main.cosmetic.banner.CosmeticBannerState
import ru.jalsania.stolichki.presentation.main.cosmetic.banner.CosmeticBannerViewModel
import ru.jalsania.stolichki.presentation.main.cosmetic.banner.CosmeticBannerViewModel_AssistedFactory

class CosmeticBannerFragment : BaseFlowFragment(0) {

    @Inject lateinit var viewModelFactory: CosmeticBannerViewModel_AssistedFactory
    /**
     * Lazy without locking, which holds only while viewModel is read from one thread;
     * ViewModelProvider reuses an existing instance from this fragment's store instead of calling
     * the factory again.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        val factory = CosmeticBannerViewModelFactory(this)
        ViewModelProvider(this, factory)[CosmeticBannerViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Starts empty; drawBanner fills it later and casts this.view, so the returned view must
        // stay a ComposeView.
        return ComposeView(requireContext())
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Hides the support action bar on every start; the as? cast skips this when the host is not an
     * AppCompatActivity.
     */
    override fun onStart() {
        super.onStart()
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }

    override fun setupComponent() = AndroidSupportInjection.inject(this)

    override fun onViewReady(savedInstanceState: Bundle?, viewCreated: Boolean) {
        // receiveAsFlow reads the events channel, so each event is received once and is not
        // replayed to a later collector.
        viewModel.events.receiveAsFlow()
            .observeEvents(this) { event ->
                when (event) {
                    is CosmeticBannerViewModel.NavEvent -> {
                        // Any result listener registered on the activity's fragment manager under
                        // this same key receives the event's bundle.
                        requireActivity().supportFragmentManager.setFragmentResult(
                            "ExtraData.Cosmetic.RequestKey",
                            event.bundle
                        )
                    }
                }
            }

        bindProperty(
            viewModel.state.bannerProperty,
            ::drawBanner
        )
    }

    /**
     * Each call replaces the whole Compose content with a new screen for the given banner, handing
     * it the view model's listener.
     */
    private fun drawBanner(banner: CosmeticBannerState.CosmeticBannerType) {
        val view = this.view as ComposeView
        view.setContent {
            MainTheme {
                CosmeticBannerScreen(
                    banner = banner,
                    listener = viewModel.listener,
                )
            }
        }
    }

}
