/*
 * Drives the article details screen: it keeps screen data in StateFlows and in the base class
 * state, and sends one-off events through eventChannel. Construction starts two coroutines. One
 * checks the email subscription and then streams paged articles, with a header, into clubProperty.
 * The other streams paged products into notificationProperty. Favorite actions call the
 * interactors and, on failure, go through ErrorHandlerImpl callbacks that either post an error
 * message or switch the bottom sheet to RequireAuth. Click handling is delegated to a listener
 * that receives this instance.
 */
package ru.jalsania.clubs.feature.article_details

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn

import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

import ru.jalsania.clubs.domain.article.vo.ArticleDetailsVO
import ru.jalsania.clubs.domain.common.ErrorHandlerImpl
import ru.jalsania.clubs.domain.interactor.ArticlesInteractor
import ru.jalsania.clubs.domain.interactor.ClubsInteractor
import ru.jalsania.clubs.domain.interactor.SubscriptionsInteractor
import ru.jalsania.clubs.domain.subscription.SubscribeResource
import ru.jalsania.clubs.domain.subscription.SubscribeType
import ru.jalsania.clubs.feature.ClubsYandexMetricaController
import ru.jalsania.clubs.feature.common.data.BottomSheetContent
import ru.jalsania.clubs.feature.ui.compose.SettingMailing
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.domain.ListItemVO
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.clubs.R

internal class ArticleDetailsViewModel @AssistedInject constructor(

    @Assisted val params: ArticleDetailsScreen.Params,
    dispatchersProvider: DispatchersProvider,
    internal val articlesInteractor: ArticlesInteractor,
    internal val subscriptionsInteractor: SubscriptionsInteractor,
    internal val clubsInteractor: ClubsInteractor,
    internal val cartInteractor: CartInteractor,
    internal val yandexMetricaController: ClubsYandexMetricaController,
    internal val errorHandler: ErrorHandlerImpl

) : BaseFlowViewModel<ArticleDetailsState>(ArticleDetailsState(), dispatchersProvider) {

    @AssistedInject.Factory
    interface Factory

    /**
     * Carries one-off events such as error messages and bottom sheet requests; postEvent and
     * showErrorEvent both send into it.
     */
    internal val eventChannel = createChannel<ArticleDetailsEvent>()

    internal var pageIndex: Int = 0
    /**
     * pageIndex is reset to 0 when removing a favorite fails.
     */
    internal var pendingRequestCount: Int = 0

    internal var articleDetails: ArticleDetailsVO = ArticleDetailsVO()
    /**
     * Set once in init from the subscription check, and left false when that check fails.
     */
    internal val isSubscribed: MutableStateFlow<Boolean> = MutableStateFlow(false)

    internal var searchQuery: String = ""
    /**
     * Both pairs are built from searchQuery at construction, so reassigning searchQuery later does
     * not change them.
     */
    internal val pageState: MutableStateFlow<Pair<Int, String>> = MutableStateFlow(0 to searchQuery)
    internal val productPageState: MutableStateFlow<Pair<Int, String>> = MutableStateFlow(0 to searchQuery)

    internal val isFavorite: MutableStateFlow<Boolean> = MutableStateFlow(false)
    internal val isProcessing: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Overwritten with the list returned by getFavoriteClubs each time getFavorites succeeds.
     */
    internal val subscribedMailings: MutableStateFlow<List<Int>> = MutableStateFlow(listOf())

    internal val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    internal val bottomSheetContent = MutableStateFlow<BottomSheetContent>(BottomSheetContent.None)

    internal val mailingOptions = MutableStateFlow(
        value = listOf(
            SettingMailing.EmailMailing(),
            SettingMailing.PushMailing()
        )
    )

    internal var selectedMailing = Pair(0, 0)

    internal val isSettingsLoading = MutableStateFlow(false)

    /**
     * Property initializers run in declaration order, so the listener is created before
     * pagedProducts and the init block.
     */
    val clickListener = ArticleDetailsViewModelClickListener(viewModel = this)

    /**
     * The pagingSourceFactory builds a new source on every invalidation, each time from the same
     * params; specialFlatMap puts the comments title before each generation's articles. cachedIn keeps the loaded pages in the view model scope, so the
     * collector below gets them again instead of reloading.
     */
    internal val pagedProducts = Pager<Int, ListItemVO>(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = ArticleDetailsDataSourceFactory(this)
    )
        .flow
        .flatMapLatest { pagingData -> flow { specialFlatMap(pagingData) } }
        .cachedIn(scope = this)

    init {
        // The subscription check finishes before article collection starts, so articles appear
        // only after it; collectLatest does not return while the scope is active, so nothing
        // placed after it in this block would run.
        launch {
            isSubscribed.value = subscriptionsInteractor.checkSubscriptions(
                listOf(SubscribeType.EMAIL),
                listOf(SubscribeResource.CLUBS),
                1,
                1
            )
                .getOrDefault(defaultValue = false)

            pagedProducts.collectLatest {
                // Each new PagingData replaces the previous one in clubProperty; collectLatest
                // cancels work on an older value when a newer one arrives.
                state.clubProperty.set(value = it)
            }
        }

        launch {
            // This product pager runs in its own coroutine, independent of and concurrent with the
            // article stream.
            Pager<Int, ProductVO>(
                config = PagingConfig(pageSize = 20),
                pagingSourceFactory = ArticleProductSliderSourceFactory(this@ArticleDetailsViewModel)
            )
                .flow
                .cachedIn(this@ArticleDetailsViewModel)
                .collectLatest {
                    state.notificationProperty.set(it)
                }
        }
    }

    /**
     * Inside this function, errorHandler.handleError refers to the injected property, while
     * errorHandler(it) elsewhere calls this function. Of the three callbacks, the second opens the
     * auth bottom sheet and the other two show the common data error.
     */
    internal suspend fun errorHandler(throwable: Throwable?) {
        errorHandler.handleError(
            throwable!!,
            { showErrorEvent(messageResId = R.string.error_common_data) },
            { bottomSheetContent.value = BottomSheetContent.RequireAuth },
            { showErrorEvent(messageResId = R.string.error_common_data) }
        )
    }

    /**
     * Sends the club as a one-element list; on success it refreshes favorites, and on error it
     * goes through errorHandler.
     */
    internal suspend fun postFavoriteSettings(clubId: Int) {
        val result = clubsInteractor.postFavoriteClub(arrayListOf(clubId))
        result.handleResultWithError(
            { getFavorites() },
            { errorHandler(it) }
        )
    }

    internal suspend fun showErrorEvent(messageResId: Int) {
        eventChannel.send(ArticleDetailsEvent.ErrorEvent(messageResId))
    }

    fun getFavorites() {
        launch {
            clubsInteractor.getFavoriteClubs().handleResultWithError(
                { favorites -> subscribedMailings.value = favorites },
                { errorHandler(it) }
            )
        }
    }

    /**
     * Launching lets non-suspending callers post events; send itself may suspend until the channel
     * accepts the event.
     */
    fun postEvent(event: ArticleDetailsEvent) {
        launch {
            eventChannel.send(event)
        }
    }

    /**
     * Unlike postFavoriteSettings, this marks isFavorite on success and supplies its own error
     * callbacks, with a subscription-specific message in the third branch.
     */
    fun addClubToFavorite(clubId: Int) {
        launch {
            clubsInteractor.postFavoriteClub(arrayListOf(clubId)).handleResultWithError(
                {
                    isFavorite.value = true
                    getFavorites()
                },
                { throwable ->
                    errorHandler.handleError(
                        throwable!!,
                        { showErrorEvent(messageResId = R.string.error_common_data) },
                        {
                            // The user has to sign in before a club can be added to favorites
                            isLoading.value = false
                            // postEvent launches a separate coroutine, so the dialog event may be
                            // sent after bottomSheetContent is set below.
                            postEvent(
                                event = ArticleDetailsEvent.BottomSheetDialogEvent(
                                    visible = true
                                )
                            )
                            bottomSheetContent.value = BottomSheetContent.RequireAuth
                        },
                        { showErrorEvent(messageResId = R.string.subscribe_for_notification_error) }
                    )
                }
            )
        }
    }

    internal fun removeFavoriteSettings(articleId: Int) {
        launch {
            // On failure it reloads favorites and resets pageIndex before showing the retry
            // message.
            val result = clubsInteractor.deleteFavoriteClub(arrayListOf(articleId))
            result.handleResultWithError(
                onSuccess = { onSettingsRemoved(it) },
                onError = {
                    getFavorites()
                    pageIndex = 0
                    showErrorEvent(messageResId = R.string.investor_account_error_try_again)
                }
            )
        }
    }

    /**
     * Flips the article's favorite flag through the server. For example, isFavourite false calls
     * postFavoriteArticle, and on success the flag becomes true and checkSubscription runs with
     * HighDialog. A true flag calls deleteFavoriteArticle and only clears the flag.
     */
    internal fun toggleFavoriteArticle() {
        launch {
            // Flag and id are read before the request, so the choice between post and delete
            // follows the value at launch.
            val isFavourite = articleDetails.isFavourite
            val articleId = articleDetails.id

            val result =
                if (isFavourite.not()) articlesInteractor.postFavoriteArticle(articleId)
                else articlesInteractor.deleteFavoriteArticle(articleId)
            result.handleResultWithError(
                onSuccess = {
                    articleDetails.apply { this.isFavourite = this.isFavourite.not() }
                    state.articleProperty.setValue(articleDetails)
                    if (articleDetails.isFavourite) checkSubscription(viewModel = this@ArticleDetailsViewModel, type = DialogType.HighDialog)
                },
                onError = { showErrorEvent(messageResId = R.string.investor_account_error_try_again) }
            )
        }
    }
}
