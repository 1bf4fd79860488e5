/*
 * Shows a horizontal strip of story banners built from the view model's stories property. The view
 * model is created lazily through the injected assisted factory, so viewModelFactory must be
 * injected in setupComponent before viewModel is first read. onViewReady sets up the list, binds
 * the adapter to stories, and toggles the title and the list together. Clicks from the controller
 * provider go back to the view model for navigation, and story clicks are also sent to analytics.
 */
package ru.jalsania.stolichki.ui.main.storyBanner

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindAdapter
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentStoryBannerBinding
import ru.jalsania.stolichki.ui.main.storyBanner.controller.StoryBannerControllerProvider
import ru.jalsania.stolichki.utils.YandexMetricaController
import ru.surfstudio.android.easyadapter.EasyAdapter

@Deprecated("")
class StoryBannerFragment : BaseFlowFragment(R.layout.fragment_story_banner) {

    @Inject
    lateinit var mYandexMetricaController: YandexMetricaController

    @Inject
    lateinit var viewModelFactory: StoryBannerViewModel_AssistedFactory

    /**
     * Reads viewModelFactory through StoryBannerViewModelFactory, and that field throws if read
     * before injection.
     */
    private val viewModel: StoryBannerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, StoryBannerViewModelFactory(this)).get(StoryBannerViewModel::class.java)
    }
    private val vb: FragmentStoryBannerBinding by viewBinding(FragmentStoryBannerBinding::bind)
    private val adapter = EasyAdapter()
    /**
     * The lambdas reach viewModel only when clicked, so building this provider at construction
     * does not create the view model early.
     */
    private val controllerProvider = StoryBannerControllerProvider(
        onFavoriteClick = {
            viewModel.openFavoriteStories()
        },
        onStoryClick = { story ->
            viewModel.openStory(story.id, this)
            mYandexMetricaController.reportClientAction("StoryBanner", story.id.toString())
        }
    )

    override fun onViewReady(savedInstanceState: Bundle?, isRestored: Boolean) {
        with(vb.storiesList) {
            this.adapter = this@StoryBannerFragment.adapter
            this.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            // The decoration reads the item count from this list's adapter, which is already
            // assigned above. The transparent drawable leaves only the 8 dp spacing visible.
            val decor = StoryBannerDividerDecoration(this, context = requireContext()).apply {
                setDrawable(ColorDrawable(resources.getColor(R.color.transparent)))
            }
            addItemDecoration(decor)
        }


        bindAdapter(
            viewModel.state.stories,
            adapter,
            controllerProvider
        )

        bindProperties()
    }


    private fun bindProperties() {
        bindProperty(
            viewModel.state.stories
        ) {
            // An empty list, which is set on load failure, hides both the title and the list.
            vb.titleText.isVisible = it.isNotEmpty()
            vb.storiesList.isVisible = it.isNotEmpty()
        }
    }


    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

}
