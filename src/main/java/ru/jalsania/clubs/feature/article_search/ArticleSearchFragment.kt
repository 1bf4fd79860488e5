/*
 * Hosts the article search screen in a Compose view. It injects the view model factory, forwards
 * navigation events from the view model to the navigation controller, and redraws the whole screen
 * whenever any of the four state properties changes.
 */
package ru.jalsania.clubs.feature.article_search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import ru.jalsania.clubs.di.component.ClubsComponent
import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents

class ArticleSearchFragment : BaseFlowFragment(0) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access, so setupComponent must have injected viewModelFactory before
     * then.
     */
    private val viewModel by viewModels<ArticleSearchViewModel> { viewModelFactory }

    override fun setupComponent() {
        ClubsComponent.Builder
            .getInstance(coreComponent)
            .injectArticleSearch(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeView(requireContext())

    /**
     * Replaces the entire composition with the current state, the saved scroll position and the
     * view model's action handler; the cast holds only because onCreateView returns a ComposeView.
     */
    private fun drawScreen(state: ArticleSearchState) {
        val composeView = view as ComposeView
        composeView.setContent {
            MainTheme {
                ArticleSearchScreenView(
                    state,
                    viewModel.lastSelection,
                    viewModel.uiActionHandler
                )
            }
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?, isFirstLaunch: Boolean) {
        // receiveAsFlow reads from a channel, so each event is taken once and is not replayed to a
        // later collector.
        viewModel.events.receiveAsFlow().observeEvents(this) { event ->
            when (event) {
                is ArticleSearchEvent.NavEvent -> {
                    NavHostFragment.findNavController(this@ArticleSearchFragment)
                        .navigate(event.actionId, event.args)
                }

                is ArticleSearchEvent.NavigateUp -> {
                    NavHostFragment.findNavController(this@ArticleSearchFragment).navigateUp()
                }

                is ArticleSearchEvent.ErrorEvent -> Unit
            }
        }

        val state = viewModel.state

        // Each of the four bindings redraws from the full state object rather than from the single
        // changed value.
        bindProperty(this, state.pagingData) {
            drawScreen(state)
        }
        bindProperty(this, state.history) {
            drawScreen(state)
        }
        bindProperty(this, state.loading) {
            drawScreen(state)
        }
        bindProperty(this, state.error) {
            drawScreen(state)
        }
    }

}
