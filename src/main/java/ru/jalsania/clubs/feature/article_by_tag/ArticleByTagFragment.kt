/*
 * Hosts the tag article screen in a ComposeView. The injected assisted factory feeds a lazily
 * built view model, which reads the tag params from the fragment arguments. Events come from the
 * view model's channel as a flow and become navigation calls or an error toast. Each of the three
 * state properties, when it changes, redraws the whole screen from the current state, the view
 * model's saved list position and its listener. The view model must not be read before injection,
 * because its factory uses viewModelFactory.
 */
package ru.jalsania.clubs.feature.article_by_tag

import ru.jalsania.clubs.domain.interactor.ArticlesInteractor
import ru.jalsania.clubs.domain.interactor.ClubsInteractor
import ru.jalsania.core.coroutines.DispatchersProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import ru.jalsania.clubs.R
import ru.jalsania.clubs.di.component.ClubsComponent
import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents

class ArticleByTagFragment : BaseFlowFragment(0) {

    /**
     * Set by the component in setupComponent, and read inside create when viewModel is first
     * accessed.
     */
    @Inject
    lateinit var viewModelFactory: ArticleByTagViewModel_AssistedFactory

    // Builds the view model from the tag params passed in the fragment arguments
    private val viewModel: ArticleByTagViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The cast to T holds only because this factory is requested solely for
            // ArticleByTagViewModel below.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val factory = viewModelFactory
                // If arguments are null or lack the key, the screen falls back to tag id 0.
                val params = arguments?.getParcelable<ArticleByTagScreen.Params>("tag_arg_params")
                    ?: ArticleByTagScreen.Params(0)
                return ArticleByTagViewModel(
                    params,
                    factory.dispatchersProvider.get() as DispatchersProvider,
                    factory.clubsInteractorProvider.get() as ClubsInteractor,
                    factory.articlesInteractorProvider.get() as ArticlesInteractor
                ) as T
            }
        })[ArticleByTagViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Starts empty; drawScreen later casts view back to ComposeView and sets its content.
        return ComposeView(requireContext())
    }

    override fun setupComponent() {
        ClubsComponent.Builder.getInstance(coreComponent)
            .injectArticleByTag(this)
    }

    override fun onViewReady(savedInstanceState: Bundle?, isRestored: Boolean) {
        // receiveAsFlow hands each sent event to a single collector. The when branches cover all
        // three event kinds.
        viewModel.eventChannel.receiveAsFlow().observeEvents(this) { event ->
            when (event) {
                is ArticleByTagEvent.NavEvent -> findNavController().navigate(event.actionId, event.args)
                is ArticleByTagEvent.ErrorEvent -> Toast.makeText(requireContext(), getString(R.string.error_unknown), Toast.LENGTH_LONG).show()
                is ArticleByTagEvent.NavigateUp -> findNavController().navigateUp()
            }
        }

        viewModel.state.apply {
            // Any one of the three properties changing redraws with the whole state object, not
            // only the changed value.
            bindProperty(articles) { drawScreen(this) }
            bindProperty(tags) { drawScreen(this) }
            bindProperty(title) { drawScreen(this) }
        }
    }

    private fun drawScreen(state: ArticleByTagState) {
        (view as ComposeView).setContent {
            MainTheme {
                ArticleByTagScreenView(
                    state = state,
                    position = viewModel.selectedRange,
                    listener = viewModel.listener
                )
            }
        }
    }
}
