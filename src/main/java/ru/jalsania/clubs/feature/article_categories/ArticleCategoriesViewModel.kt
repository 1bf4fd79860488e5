/*
 * Holds the article-categories screen state as MutableStateFlows and runs the favourite-club and
 * push-subscription requests in launched coroutines. Construction starts loadFavorites, which
 * fills isFavoriteState and categoriesState. A favourite post, from addClubToFavorite or
 * postFavoriteSettings, reloads favourites on success. Every request failure becomes an ErrorEvent
 * on eventChannel. The listener and ArticleCategoriesDataSourceProvider reach the interactors
 * through the internal properties.
 */
package ru.jalsania.clubs.feature.article_categories

import androidx.annotation.StringRes
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.jalsania.clubs.domain.common.ErrorHandlerImpl
import ru.jalsania.clubs.domain.interactor.ClubsInteractor
import ru.jalsania.clubs.domain.interactor.SubscriptionsInteractor
import ru.jalsania.clubs.domain.subscription.SubscribeResource
import ru.jalsania.clubs.domain.subscription.SubscribeType
import ru.jalsania.clubs.feature.common.data.BottomSheetContent
import ru.jalsania.clubs.feature.ui.compose.SettingMailing
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.clubs.R

internal class ArticleCategoriesViewModel @AssistedInject constructor(
    @Assisted
    internal val params: ArticleCategoriesScreen.Params,
    dispatchers: DispatchersProvider,
    internal val mClubsInteractor: ClubsInteractor,
    internal val subscriptionsInteractor: SubscriptionsInteractor,
    internal val errorHandler: ErrorHandlerImpl
) : BaseFlowViewModel<ArticleCategoriesState>(ArticleCategoriesState(), dispatchers) {

    /**
     * One-shot events for the screen. Error events and anything passed to postEvent share this
     * channel, and send suspends, so sends run inside coroutines.
     */
    val eventChannel = createChannel<ArticleCategoryEvent>()

    /**
     * The first value is the category id and the second the club id.
     * ArticleCategoriesDataSourceProvider reads them in that order, so swapping them would swap
     * the ids it passes on.
     */
    internal val rangeState = MutableStateFlow(params.categoryId to params.clubId)
    var query: String = ""
    /**
     * Built once from query's value at construction, so later assignments to query do not change
     * this pair.
     */
    internal val queryState = MutableStateFlow(0 to query)
    internal val isFavoriteState = MutableStateFlow(false)
    internal val isRefreshingState = MutableStateFlow(false)
    /** The user's favourite club ids. */
    internal val categoriesState = MutableStateFlow(emptyList<Int>())
        /**
         * Starts with one email entry followed by one push entry.
         */
        internal val mailingSettingsState = MutableStateFlow(listOf(SettingMailing.EmailMailing(), SettingMailing.PushMailing()))

    var pagingPair = 0 to 0
    internal val isSubscribedState = MutableStateFlow(false)

    internal val isBusyState = MutableStateFlow(false)
    internal val bottomSheetState = MutableStateFlow<BottomSheetContent>(BottomSheetContent.None)

    var pendingCount: Int = 0
        internal set

    /**
     * Created before the init block runs, so it already holds this view model when loadFavorites
     * starts.
     */
    internal val listener = ArticleCategoriesViewModelListener(viewModel = this)

    init {
        // Fetches favourites at construction, so the favourite flag and id list fill without a
        // call from the screen.
        loadFavorites()
    }

    /**
     * Each call launches its own request. Overlapping calls each write both flows, and the one
     * that finishes last sets the values.
     */
    internal fun loadFavorites() {
        launch {
            // The flag is true only when params.clubId is among the returned favorite club
            // ids; a failed request leaves it false and sends an error event.
            val favorites = mClubsInteractor.getFavoriteClubs()
            favorites.handleResultWithError(onSuccess = { favoriteIds ->
                isFavoriteState.value = favoriteIds.contains(params.clubId)
                categoriesState.value = favoriteIds
            }, onError = {
                sendErrorEvent(R.string.feature_error_setting_favorites)
            })
        }
    }

    /**
     * Fetches a fresh favourites list instead of reading categoriesState. For example, with
     * favourites [3, 5] and clubId 7, it calls addClubToFavorite, which posts [7].
     */
    fun checkIsClubFavorite() {
        launch {
            val favorites = mClubsInteractor.getFavoriteClubs()
            favorites.handleResultWithError(onSuccess = { favoriteIds ->
                // Установка "избранного", если этого не было сделано
                if (!favoriteIds.contains(params.clubId)) {
                    addClubToFavorite()
                }
            }, onError = {
                sendErrorEvent(R.string.feature_error_setting_favorites)
            })
        }
    }

    internal fun addClubToFavorite() {
        launch {
            // Posts a one-element list holding only this screen's club id.
            val result = mClubsInteractor.postFavoriteClub(arrayListOf(params.clubId))
            result.handleResultWithError(onSuccess = {
                isFavoriteState.value = true
                loadFavorites()
            }, onError = {
                sendErrorEvent(R.string.feature_error_setting_favorites)
            })
        }
    }

    /**
     * A failed subscription check falls back to false, so a check failure also leads to a post
     * attempt.
     */
    fun checkAndSubscribeOnPush() {
        launch {
            val isSubscribed = subscriptionsInteractor
                .checkSubscriptions(
                    listOf(SubscribeType.PUSH),
                    listOf(SubscribeResource.CLUBS),
                    1,
                    1
                )
                .getOrDefault(false)

            // Подписывание на push-рассылку, если пользователь еще не имеет подписку
            if (!isSubscribed) {
                val result = subscriptionsInteractor.postSubscription(
                    SubscribeType.PUSH,
                    "",
                    SubscribeResource.CLUBS
                )
                result.getOrDefault(null)
            }
        }
    }

    /**
     * Must be called from a coroutine. Every error callback in this class routes through here.
     */
    internal suspend fun sendErrorEvent(@StringRes messageId: Int) {
        eventChannel.send(ArticleCategoryEvent.ErrorEvent(messageId))
    }

    /**
     * Unlike the other requests, this one does not launch its own coroutine and runs in the
     * caller's scope. A successful post triggers a favourites reload.
     */
    suspend fun postFavoriteSettings(categoryId: Int) {
        val result = mClubsInteractor.postFavoriteClub(arrayListOf(categoryId))
        result.handleResultWithError(onSuccess = {
            loadFavorites()
        }, onError = {
            sendErrorEvent(R.string.feature_error_setting_favorites)
        })
    }

    /**
     * Lets callers that cannot suspend send an event through eventChannel.
     */
    fun postEvent(event: ArticleCategoryEvent) {
        launch { eventChannel.send(event) }
    }

    /**
     * Params are supplied at creation, and the remaining constructor arguments come from
     * injection.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(params: ArticleCategoriesScreen.Params): ArticleCategoriesViewModel
    }
}
