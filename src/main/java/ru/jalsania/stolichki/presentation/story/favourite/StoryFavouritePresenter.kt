/*
 * Serves the favourites story screen. It loads all stories, keeps only the favourite ones, and
 * hands that list to the shared story presenter through getStoryData. The presenter is registered
 * on an Otto bus from construction until onDestroy, and a banner update event reloads the data
 * while a view state exists.
 */
package ru.jalsania.stolichki.presentation.story.favourite

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.arellomobile.mvp.InjectViewState
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe

import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

import ru.jalsania.core.domain.SchedulerProvider
import ru.jalsania.model.domain.story.UpdateStoryBannersEvent
import ru.jalsania.model.domain.story.vo.StoryVO
import ru.jalsania.model.interactor.StoryInteractor
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.presentation.NetworkErrorHandler
import ru.jalsania.stolichki.presentation.story.StoryPresenter
import ru.jalsania.stolichki.presentation.story.dataOrThrow
import ru.jalsania.stolichki.ui.main.builder.MainViewBuilder

@InjectViewState
class StoryFavouritePresenter(
    storyInteractor: StoryInteractor,
    schedulerProvider: SchedulerProvider,
    localNavigationHolder: LocalNavigationHolder,
    errorHandler: NetworkErrorHandler,
    private val mainViewBuilder: MainViewBuilder,
    private val mBus: Bus
) : StoryPresenter(storyInteractor, schedulerProvider, localNavigationHolder, errorHandler, mainViewBuilder) {

    /**
     * This is a cold single, so every subscription calls getStories again and filters the fresh
     * list, which means a reload sees current data.
     */
    private val stories = rxSingle { storyInteractor.getStories().dataOrThrow() }
        .map(FavouriteStoriesFilter)

    init {
        mBus.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        mBus.unregister(this)
    }

    public override fun getStoryData(): Single<List<StoryVO>> {
        return stories
    }

    override fun openStoryItem(targetFragment: Fragment?, item: StoryVO) {
        val data = Bundle()
        // The tapped story goes to the shown fragment in its argument bundle.
        data.putParcelable("ExtraData.Story.Story", item)

        mainViewBuilder.showInFragment(data, targetFragment!!, "StoryFavouriteItem.View")
    }

    @Subscribe
    fun onUpdateStoryBannersEvent(event: UpdateStoryBannersEvent) {
        // Events that arrive while no view state is available are dropped without a reload.
        if (viewState != null) {
            refreshData()
        }
    }

}
