/*
 * Backs the favorite-articles screen. It keeps a club/query filter and a deleted-article marker as
 * state flows and turns them into a paged stream of favorites, rebuilding the pager whenever
 * either changes. UI callbacks arrive through the listener object, which updates the filter, posts
 * navigation events to the event channel, or starts coroutines that call the clubs, articles and
 * subscriptions interactors. Adding a club to favorites first checks for an email subscription. If
 * there is none, settingsState opens a dialog, and a successful subscription then adds the club
 * held in selectedClubId.
 */
package ru.jalsania.clubs.feature.favorite_articles

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import ru.jalsania.clubs.R
import ru.jalsania.clubs.domain.FilterClub
import ru.jalsania.clubs.domain.article.FavoritesItem
import ru.jalsania.clubs.domain.datasourse.FavoriteArticlesDataSource
import ru.jalsania.clubs.domain.interactor.ArticlesInteractor
import ru.jalsania.clubs.domain.interactor.ClubsInteractor
import ru.jalsania.clubs.domain.interactor.SubscriptionsInteractor
import ru.jalsania.clubs.domain.subscription.SubscribeResource
import ru.jalsania.clubs.domain.subscription.SubscribeType
import ru.jalsania.clubs.feature.article_categories.ArticleCategoriesScreen
import ru.jalsania.clubs.feature.article_details.ArticleDetailsScreen
import ru.jalsania.clubs.feature.main_clubs.MainClubsScreen
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.coroutines.map

/**
 * Starts from a default FavoriteArticlesState, which is passed to the base class together with the
 * dispatchers.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@Suppress("OPT_IN_IS_NOT_ENABLED")
internal class FavoriteArticlesViewModel(
    dispatchers: DispatchersProvider,
    internal val mArticlesInteractor: ArticlesInteractor,
    internal val mClubsInteractor: ClubsInteractor,
    internal val subscriptionsInteractor: SubscriptionsInteractor
) : BaseFlowViewModel<FavoriteArticlesState>(
    FavoriteArticlesState(),
    dispatchers
) {

    /**
     * Carries one-shot events for the screen: back, navigation and error events are all sent here,
     * through postEvent or directly from suspend functions.
     */
    val eventChannel = createChannel<FavoriteClubsEvent>()
    /**
     * first holds club ids, second holds the search query. The empty list and "" mean no filter.
     */
    internal val filterState: MutableStateFlow<Pair<List<Int>, String>> =
        MutableStateFlow(Pair(emptyList(), ""))
    internal val filterFlow = filterState.asStateFlow()

    /**
     * Each data source the pager factory creates replaces this one, so it points at the latest.
     * The instance built here only sees the initial empty filter.
     */
    internal var dataSource =
        FavoriteArticlesDataSource(
            filterFlow.value.first,
            filterFlow.value.second,
            mArticlesInteractor
        )

    /**
     * Only a change of this value matters to the favorites flow, because the combine discards it
     * and keeps the filter. Storing the id of a deleted article therefore restarts paging, but an
     * id equal to the current value emits nothing, since a state flow skips equal values.
     */
    internal val deletedArticleIdState = MutableStateFlow(0)
    internal val deletedArticleIdFlow = deletedArticleIdState.asStateFlow()

    // Reloads the pager whenever the filter changes or an article is deleted
    val mFavoritesFlow: Flow<PagingData<FavoritesItem>> = filterFlow
        .combine(deletedArticleIdFlow) { filter, _ -> filter }
        .debounce(500)
        .flatMapLatest { pair ->
            Pager(PagingConfig(pageSize = 20, enablePlaceholders = false)) {
                // The factory reads filterFlow.value at creation time rather than the pair passed
                // to flatMapLatest, so a refresh of the same Pager also picks up the current
                // filter. Example: typing a query and then clearing the club within 500 ms builds
                // one pager with the final filter, because debounce drops the earlier emission.
                FavoriteArticlesDataSource(
                    filterFlow.value.first,
                    filterFlow.value.second,
                    mArticlesInteractor
                ).apply {
                    // Keeps dataSource pointing at the source the pager is using now.
                    dataSource = this
                    launch {
                        // Forwards each query value from the source into emailEvents.
                        // collectLatest abandons handling of an older value when a newer one
                        // arrives.
                        queryFlow.collectLatest { value ->
                            emailEvents.emit(value)
                        }
                    }
                }
            }.flow
        }

    /**
     * Set once in init from the favorite clubs request and stays false if that request fails.
     */
    internal val hasFavoritesState = MutableStateFlow(false)

    /**
     * Holds the user's email once it is fetched, and is reused as the dialog text when
     * settingsState is reset.
     */
    internal var searchQuery: String = ""
    /**
     * The first value is 1 when the subscription dialog is opened and 0 when it is closed or the
     * subscription succeeds. The second value is the email shown.
     */
    internal val settingsState = MutableStateFlow(Pair(0, ""))
    /**
     * Holds the latest favorite club ids, filled by getFavorites after adding or removing a club.
     */
    internal val clubsState = MutableStateFlow<List<Int>>(emptyList())
    /**
     * Becomes true after a successful email subscription and is reset by
     * onCloseSubscriptionSuccessClick.
     */
    internal val subscribedState = MutableStateFlow(false)
    internal val emailEvents = MutableStateFlow("")
    internal val pushEnabledState = MutableStateFlow(false)

    /**
     * Holds the club waiting to be added while the email dialog is open. postSubscription reads
     * it, so it must be set before the dialog submits. It is reset to 0 after each add or remove
     * result and when the dialog closes.
     */
    internal var selectedClubId: Int = 0
    /**
     * Records the args of the last navigation to an article or category.
     */
    internal var pendingPair: Pair<Int, Int> = Pair(0, 0)

    val listener = object : FavoriteArticlesListener {
        override fun onBackClick() {
            postEvent(FavoriteClubsEvent.BackEvent)
        }

        override fun onNavigateToArticle(
            articleId: Int,
            args: Pair<Int, Int>
        ) {
            val argsBundle = Bundle().apply {
                putParcelable(
                    "article_details_arg_params",
                    ArticleDetailsScreen.Params(articleId)
                )
            }
            postEvent(
                FavoriteClubsEvent.NavEvent(
                    R.id.article_details_nav_graph,
                    argsBundle
                )
            )
            // Assigned after postEvent returns. postEvent only launches the send, so this can run
            // before the event is delivered.
            pendingPair = args
        }

        override fun onNavigateWithArgs(
            categoryId: Int,
            clubId: Int,
            args: Pair<Int, Int>
        ) {
            val argsBundle = Bundle().apply {
                putParcelable(
                    "club_category_arg_params",
                    ArticleCategoriesScreen.Params(categoryId, clubId)
                )
            }
            postEvent(
                FavoriteClubsEvent.NavEvent(
                    R.id.articles_category_nav_graph,
                    argsBundle
                )
            )

            pendingPair = args
        }

        override fun onClubClick(clubId: Int) {
            // An id of 0 clears the club filter and keeps the search query.
            val clubIds = if (clubId == 0) emptyList() else listOf(clubId)
            filterState.value = Pair(clubIds, filterFlow.value.second)
        }

        override fun searchQueryChanged(query: String) {
            // Surrounding spaces are dropped, so " ab " and "ab" produce equal pairs, and the
            // state flow emits nothing new.
            val club = query.trim()
            filterState.value = Pair(filterFlow.value.first, club)
        }

        override fun onTopBarMenuClick(filter: FilterClub) {
            // AllClubs and FavoriteClubs both navigate to the main clubs screen, with fixed
            // arguments 1 and 2. FavoriteScreen does nothing.
            when (filter) {
                is FilterClub.AllClubs -> {
                    navigateToMainClubs(FilterClub.AllClubs(1))
                }

                is FilterClub.FavoriteClubs -> {
                    navigateToMainClubs(FilterClub.FavoriteClubs(2))
                }

                is FilterClub.FavoriteScreen -> {
                }
            }
        }

        override fun onCloseDialogClick() {
            // Closes the dialog but keeps the fetched email, so reopening it shows that email.
            settingsState.value = Pair(0, searchQuery)
            selectedClubId = 0
        }

        override fun onSubscribeClick(email: String) {
            postSubscription(email)
        }

        override fun onSubscribeChanged(checked: Boolean) {
            pushEnabledState.value = checked
        }

        override fun onClubUnsubscribed(clubId: Int) {
            selectedClubId = clubId
            // Runs the email subscription check before adding the club to favorites.
            postFavoriteClubSettings(selectedClubId)
        }

        override fun onClubSubscribed(clubId: Int) {
            // Removes the club from favorites straight away, with no subscription check.
            removeFavoriteSettings(clubId)
        }

        override fun onCloseSubscriptionSuccessClick() {
            subscribedState.value = false
            selectedClubId = 0
        }

        override fun onFavoriteClick(id: Int) {
            deleteFavoriteArticle(id)
        }

    }

    /**
     * Only sets hasFavoritesState. A failed request is ignored.
     */
    init {
        launch {
            mClubsInteractor.getFavoriteClubs().handleResultWithError({ clubs ->
                hasFavoritesState.value = clubs.isNotEmpty()
            }, { _ ->
            })
        }
    }

    internal fun navigateToMainClubs(
        clubFilter: FilterClub
    ) {
        val argsBundle = Bundle().apply {
            putParcelable(
                "arg_params",
                MainClubsScreen.Params(clubFilter)
            )
        }

        postEvent(
            FavoriteClubsEvent.NavEvent(
                R.id.main_clubs_nav_graph,
                argsBundle
            )
        )
    }

    /**
     * Adds one club to favorites. Both outcomes clear selectedClubId. Success refreshes
     * clubsState, and failure sends an ErrorEvent.
     */
    internal suspend fun postFavoriteSettings(clubId: Int) {
        mClubsInteractor.postFavoriteClub(arrayListOf(clubId)).handleResultWithError(
            { _ ->
                getFavorites()
                selectedClubId = 0
            },
            { error ->
                selectedClubId = 0
                sendErrorEvent()
            }
        )
    }

    internal suspend fun sendErrorEvent() {
        eventChannel.send(FavoriteClubsEvent.ErrorEvent())
    }

    fun getFavorites() {
        launch {
            // A failed request yields null, which leaves clubsState unchanged.
            mClubsInteractor.getFavoriteClubs().getOrDefault(null)
                ?.let { cachedClubs ->
                    clubsState.value = cachedClubs
                }
        }
    }

    /**
     * Launching lets non-suspending callers such as the listener queue an event.
     */
    fun postEvent(event: FavoriteClubsEvent) {
        launch {
            eventChannel.send(event)
        }
    }

    internal fun postFavoriteClubSettings(clubId: Int) = launch {
        // Checks for an email subscription to clubs. A failed check counts as not subscribed and
        // opens the dialog.
        val subscribed = subscriptionsInteractor.checkSubscriptions(
            listOf(SubscribeType.EMAIL),
            listOf(SubscribeResource.CLUBS),
            1,
            1
        ).getOrDefault(false)
        if (subscribed) {
            postFavoriteSettings(clubId)
        } else {
            // The dialog opens whether or not the email request succeeds. On failure it shows
            // whatever searchQuery already held.
            subscriptionsInteractor.getUserEmail().handleResultWithError(
                { email ->
                    searchQuery = email
                    settingsState.value = Pair(1, searchQuery)
                },
                { code ->
                    settingsState.value = Pair(1, searchQuery)
                }
            )
        }
    }

    internal fun removeFavoriteSettings(clubId: Int) = launch {
        // Unlike the add path, a failure here also refreshes clubsState before sending ErrorEvent.
        mClubsInteractor.deleteFavoriteClub(arrayListOf(clubId)).handleResultWithError(
            { _ ->
                getFavorites()
                selectedClubId = 0
            },
            { error ->
                getFavorites()
                selectedClubId = 0
                sendErrorEvent()
            }
        )
    }

    internal fun deleteFavoriteArticle(articleId: Int) = launch {
        // The deleted id is stored through map on the result, which changes deletedArticleIdFlow
        // and restarts paging.
        mArticlesInteractor.deleteFavoriteArticle(articleId).map {
            deletedArticleIdState.value = articleId
        }
    }

    internal fun postSubscription(email: String) = launch {
        subscriptionsInteractor.postSubscription(
            SubscribeType.EMAIL,
            email,
            SubscribeResource.CLUBS
        ).handleResultWithError(
            { _ ->
                postFavoriteSettings(selectedClubId)
                checkAndSubscribeOnPush()
                settingsState.value = Pair(0, email)
                subscribedState.value = true
            },
            { _ ->
                sendErrorEvent()
            }
        )
    }

    /**
     * Subscribes to club push notifications only when the check finds no push subscription. A
     * failed check counts as none, and the result of the subscribe call is discarded.
     */
    internal fun checkAndSubscribeOnPush() = launch {
        val isSubscribedOnPush = subscriptionsInteractor.checkSubscriptions(
            listOf(SubscribeType.PUSH),
            listOf(SubscribeResource.CLUBS),
            1,
            1
        ).getOrDefault(false)
        if (!isSubscribedOnPush) {
            subscriptionsInteractor.postSubscription(
                SubscribeType.PUSH,
                "",
                SubscribeResource.CLUBS
            ).getOrDefault(null)
        }
    }

}
