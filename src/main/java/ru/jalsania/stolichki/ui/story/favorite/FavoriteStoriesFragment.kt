/*
 * Shows the favourite stories screen: a toolbar, a pull-to-refresh layout and a two-column
 * staggered grid of story banners fed by FavoriteStoriesViewModel. Dagger injection in
 * setupComponent supplies the view builder and the assisted factory. Injection must happen before
 * viewModel is first read, because the lazy factory reads viewModelFactory. onViewReady wires the
 * views and then subscribes to the view model's event channel and state properties. An OpenStory
 * event is handed to mainViewBuilder to show the story slider, and banner taps are matched back to
 * the view model's stories by id before being passed on.
 */
package ru.jalsania.stolichki.ui.story.favorite

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.receiveAsFlow
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindAdapter
import ru.jalsania.stolichki.ui.card.demonstration.DemonstrationClickListener
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentStoryBinding
import ru.jalsania.stolichki.ui.main.builder.MainViewBuilder
import ru.jalsania.stolichki.ui.main.storyBanner.controller.StoryBannerItemController
import ru.surfstudio.android.easyadapter.EasyAdapter

class FavoriteStoriesFragment : BaseFlowFragment(R.layout.fragment_story) {

    companion object

    @Inject
    lateinit var mainViewBuilder: MainViewBuilder

    @Inject
    lateinit var viewModelFactory: FavoriteStoriesViewModel_AssistedFactory

    /**
     * Created on first access without synchronisation, so it must first be read on the main
     * thread. The anonymous factory ignores modelClass and returns whatever the assisted factory
     * creates.
     */
    val viewModel: FavoriteStoriesViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create() as T
        }).get(FavoriteStoriesViewModel::class.java)
    }

    private val vb: FragmentStoryBinding by viewBinding(FragmentStoryBinding::bind)

    private val adapter = EasyAdapter()

    private val bannerController = StoryBannerItemController { story ->
        val model = viewModel
        // Looks up the tapped banner by id in the view model's current stories; a banner with no
        // match is ignored.
        model.stories.firstOrNull { it.id == story.id }?.let { model.onStoryClicked(it) }
    }

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    override fun onViewReady(savedInstanceState: Bundle?, isFirstLaunch: Boolean) {
        with(vb) {
            toolbarTitleView.text = getString(R.string.stories)
            swipeLayout.setColorSchemeColors(
                ContextCompat.getColor(requireContext(), R.color.colorAccent)
            )
        }

        with(vb.recyclerView) {
            isSaveEnabled = true
            setHasFixedSize(true)
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = this@FavoriteStoriesFragment.adapter
        }

        with(vb) {
            toolbarBackView.setOnClickListener(DemonstrationClickListener(22, this@FavoriteStoriesFragment))
            // Pull-to-refresh and the error layout's replay button go through the same refresh
            // handling.
            swipeLayout.setOnRefreshListener(FavoriteStoriesRefreshListener(this@FavoriteStoriesFragment))
            errorLayout.setOnReplayListener(FavoriteStoriesRefreshListener(this@FavoriteStoriesFragment))
        }

        with(viewModel) {
            // receiveAsFlow hands each channel event to only one collector, so an event is
            // consumed once.
            events.receiveAsFlow().observeEvents(this@FavoriteStoriesFragment) { event ->
                when (event) {
                    is FavoriteStoriesEvent.OpenStory -> {
                        mainViewBuilder.showInFragment(
                            event.arguments,
                            this@FavoriteStoriesFragment,
                            "StoriesSlider.View"
                        )
                    }
                }
            }

            with(state) {
                // Keeps the spinner in step with the refreshing flag, and re-renders the grid
                // through bannerController whenever stories changes.
                bindProperty(refreshing) { vb.swipeLayout.isRefreshing = it }
                bindAdapter(stories, adapter, bannerController)
            }
        }
    }
}
