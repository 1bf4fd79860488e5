/*
 * Hosts the clubs banner as Compose content inside a bare ComposeView. setupComponent injects the
 * factory that the lazy viewModel needs before its first use. Once the view is ready, navigation
 * events go up as activity-level fragment results, and banner state drives redraws.
 */
package ru.jalsania.clubs.feature.clubs_banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import ru.jalsania.clubs.di.component.ClubsComponent
import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents

class ClubsBannerFragment : BaseFlowFragment(0) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: ClubsBannerViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext())

    override fun onViewReady(savedInstanceState: Bundle?, isFirstStart: Boolean) {
        viewModel
            .events
            .receiveAsFlow()
            .observeEvents(this) { event ->
                when (event) {
                    is ClubsBannerEvent.NavEvent -> requireActivity()
                        .supportFragmentManager
                        .setFragmentResult("ExtraData.Clubs.RequestKey.ClubScreenRequestKey", event.bundle)
                }
            }
        bindProperty(viewModel.state.bannerState, ::drawClubs)
    }

    override fun setupComponent() {
        ClubsComponent.Builder
            .getInstance(coreComponent)
            .injectClubsBanner(this)
    }

    /**
     * Each call replaces the whole Compose content with the screen for the given banner type and
     * hands it the view model's listener.
     */
    private fun drawClubs(type: ClubsBannerState.ClubsBannerType) {
        (view as ComposeView).setContent {
            MainTheme {
                ClubsBannerScreenView(
                    state = type,
                    listener = viewModel.listener
                )
            }
        }
    }
}
