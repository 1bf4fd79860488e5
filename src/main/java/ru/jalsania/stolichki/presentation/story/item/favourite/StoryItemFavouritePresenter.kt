/*
 * A story presenter whose stories come from the interactor's favourite list. Everything else is
 * inherited from StoryItemPresenter; only the source of stories is replaced.
 */
package ru.jalsania.stolichki.presentation.story.item.favourite

import com.arellomobile.mvp.InjectViewState
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import ru.jalsania.stolichki.presentation.story.dataOrThrow
import ru.jalsania.core.domain.SchedulerProvider
import ru.jalsania.model.domain.story.vo.StoryVO
import ru.jalsania.model.interactor.StoryInteractor
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.presentation.NetworkErrorHandler
import ru.jalsania.stolichki.presentation.story.item.StoryItemPresenter

@Suppress("JoinDeclarationAndAssignment", "NestedLambdaShadowedImplicitParameter")
@InjectViewState
class StoryItemFavouritePresenter(
	storyInteractor: StoryInteractor,
	schedulerProvider: SchedulerProvider,
	localNavigationHolder: LocalNavigationHolder,
	errorHandler: NetworkErrorHandler,
	story: StoryVO,
) : StoryItemPresenter(storyInteractor, schedulerProvider, localNavigationHolder, errorHandler, story) {

	private val favourites: Single<List<StoryVO>>

	init {
		// rxSingle runs the suspend call only on subscription, so this Single is built once but
		// each subscription fetches again. An exception from the call becomes the Single's error.
		// The filter keeps only entries whose favoriteUser is exactly 1.
		favourites = rxSingle { storyInteractor.getFavoriteStories().dataOrThrow() }
			.map { it.filter { favorite -> favorite.favoriteUser == 1 } }
	}

	override fun getStoriesSource(): Single<List<StoryVO>> = favourites
}
