/*
 * Drives the clubs banner. It loads the first page of clubs into the banner state when created,
 * and again on every captcha subject emission. It also turns the view's callbacks into navigation
 * events: each callback packs screen parameters into a Bundle under a fixed key and posts it to
 * the events channel. loadData cancels any earlier load, so only the newest result reaches the
 * state.
 */
package ru.jalsania.clubs.feature.clubs_banner

import android.os.Bundle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import ru.jalsania.clubs.domain.interactor.ClubsInteractor
import ru.jalsania.clubs.feature.article_categories.ArticleCategoriesScreen
import ru.jalsania.clubs.feature.article_details.ArticleDetailsScreen
import ru.jalsania.clubs.feature.club_details.ClubDetailsScreen
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.repository.CaptchaRepository

internal class ClubsBannerViewModel(
    dispatchers: DispatchersProvider,
    internal val mClubsInteractor: ClubsInteractor,
    internal val mCaptchaRepository: CaptchaRepository
) : BaseFlowViewModel<ClubsBannerState>(ClubsBannerState(), dispatchers) {

    val events = createChannel<ClubsBannerEvent>()

    /**
     * Handle to the in-flight load. It is cancelled before each new one starts, so a slow earlier
     * response cannot overwrite a newer one.
     */
    private var loadJob: Job? = null

    val listener = object : ClubsBannerListener{
        override fun onClubSelected(categoryId: Int, clubId: Int) {
            val bundle = Bundle()
            bundle.putParcelable(
                "club_category_arg_params",
                ArticleCategoriesScreen.Params(
                    categoryId = categoryId,
                    clubId = clubId
                )
            )
            postEvent(ClubsBannerEvent.NavEvent(bundle))
        }

        override fun onFavoriteChanged(clubId: Int) {
            val bundle = Bundle()
            bundle.putParcelable(
                "club_details_arg_params",
                ClubDetailsScreen.Params(clubId = clubId)
            )
            postEvent(ClubsBannerEvent.NavEvent(bundle))
        }

        override fun onBannerClicked() {
            val bundle = Bundle()
            postEvent(ClubsBannerEvent.NavEvent(bundle))
        }

        override fun onPageSelected(articleId: Int) {
            val bundle = Bundle()
            bundle.putParcelable(
                "article_details_arg_params",
                ArticleDetailsScreen.Params(
                    articleId = articleId,
                )
            )
            postEvent(ClubsBannerEvent.NavEvent(bundle))
        }
    }

    init {
        loadData()
        // Reload the banner whenever the captcha is refreshed
        launch {
            // collectLatest would cancel an unfinished handler, but loadData returns right after
            // launching, so cancelling the actual request is left to loadJob.
            mCaptchaRepository.subject.asFlow().collectLatest {
                loadData()
            }
        }
    }

    internal fun loadData() {
        loadJob?.cancel()
        loadJob = launch {
            // Loading is set first, so each reload replaces the previous Content or Error with
            // progress.
            state.bannerState.setValue(ClubsBannerState.ClubsBannerType.Loading)
            // Requests page 1 with 10 items and no filter ids.
            mClubsInteractor.getClubs(
                page = 1,
                size = 10,
                discount = "",
                filterIds = emptyList()
            ).handleResultWithError(
                onSuccess = { result ->
                    state.bannerState.setValue(ClubsBannerState.ClubsBannerType.Content(result))
                },
                onError = {
                    state.bannerState.setValue(ClubsBannerState.ClubsBannerType.Error)
                }
            )
        }
    }

    /**
     * Sends from a new coroutine so callers never suspend; if the channel cannot accept the event
     * yet, only that coroutine waits.
     */
    fun postEvent(event: ClubsBannerEvent.NavEvent) {
        launch {
            events.send(event)
        }
    }
}
