/*
 * Hosts the favorite articles screen as a Compose view backed by an injected view model.
 * setupComponent injects the factory that the lazy viewModel delegate reads, so the view model
 * must not be touched before injection. Each resume asks the view model for favorites. onViewReady
 * first subscribes to the view model's event channel, turning back, error and navigation events
 * into NavController or Toast calls. It then hands the view model's state holders and listener to
 * FavoriteArticlesScreenView.
 */
package ru.jalsania.clubs.feature.favorite_articles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment

import javax.inject.Inject

import kotlinx.coroutines.flow.receiveAsFlow

import ru.jalsania.clubs.R
import ru.jalsania.clubs.di.component.ClubsComponent
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.observeEvents

class FavoriteArticlesFragment : BaseFlowFragment(0) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access, so that access must come after setupComponent has set
     * viewModelFactory.
     */
    private val viewModel by viewModels<FavoriteArticlesViewModel> { viewModelFactory }

    override fun setupComponent() {
        ClubsComponent.Builder.getInstance(coreComponent).injectFavoriteArticles(fragment = this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext())

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so favorites are requested again each time the
        // screen returns to the foreground.
        viewModel.getFavorites()
    }

    override fun onViewReady(savedInstanceState: Bundle?, isFirst: Boolean) {
        // receiveAsFlow hands each channel event to a single collector, so every event is handled
        // once.
        viewModel.eventChannel.receiveAsFlow().observeEvents(this) {
            when (it) {
                is FavoriteClubsEvent.BackEvent -> with(NavHostFragment.findNavController(this)) {
                    navigateUp()
                }

                is FavoriteClubsEvent.ErrorEvent -> Toast.makeText(
                    requireContext(), R.string.toast_error_message, Toast.LENGTH_LONG
                ).show()

                is FavoriteClubsEvent.NavEvent -> with(NavHostFragment.findNavController(this)) {
                    // Passes null NavOptions, so navigation uses the destination's default
                    // options.
                    navigate(it.destinationId, it.args, null)
                }
            }
        }
        (view as ComposeView).setContent {
            FavoriteArticlesScreenView(
                pagingItemsFlow = viewModel.mFavoritesFlow,
                listener = viewModel.listener,
                isFavoriteClubsExist = viewModel.hasFavoritesState,
                position = viewModel.pendingPair,
                subscriptionDialogState = viewModel.settingsState,
                subscriptionSuccess = viewModel.subscribedState,
                favoritesFlow = viewModel.clubsState,
                topBannerImageFlow = viewModel.emailEvents,
                isCloseSubMenuFlow = viewModel.pushEnabledState
            )
        }
    }
}
