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
import kotlinx.coroutines.flow.flowOf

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
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.clubs.R

internal class ArticleDetailsViewModel @AssistedInject constructor(

    @Assisted val params: ArticleDetailsScreen.Params?,
    dispatchers: DispatchersProvider,
    private val articlesInteractor: ArticlesInteractor,
    private val subscriptionsInteractor: SubscriptionsInteractor,
    private val clubsInteractor: ClubsInteractor,
    private val cartInteractor: CartInteractor,
    private val yandexMetrica: ClubsYandexMetricaController,
    private val errorHandler: ErrorHandlerImpl

) : BaseFlowViewModel<ArticleDetailsState>(ArticleDetailsState(), dispatchers) {

    @AssistedInject.Factory
    interface Factory

    private val eventChannel = createChannel<ArticleDetailsEvent>()

    private var pageIndex: Int = 0
    private var pendingRequestCount: Int = 0

    private var articleDetails: ArticleDetailsVO = ArticleDetailsVO()
    private val isSubscribed: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private var searchQuery: String = ""
    /**
     * The pair captures searchQuery as it is at construction, an empty string. Later changes to
     * searchQuery do not update it.
     */
    private val pageState: MutableStateFlow<Pair<Int, String>> = MutableStateFlow(0 to searchQuery)
    private val productPageState: MutableStateFlow<Pair<Int, String>> = MutableStateFlow(0 to searchQuery)

    private val isFavorite: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val isProcessing: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val subscribedMailings: MutableStateFlow<List<Int>> = MutableStateFlow(listOf())

    private val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val bottomSheetContent = MutableStateFlow<BottomSheetContent>(BottomSheetContent.None)

    private val mailingOptions = MutableStateFlow(
        value = listOf(
            SettingMailing.EmailMailing(),
            SettingMailing.PushMailing()
        )
    )

    private var selectedMailing = Pair(0, 0)

    private val isSettingsLoading = MutableStateFlow(false)

    val clickListener = ArticleDetailsClickListener(viewModel = this)

    /**
     * The pagingSourceFactory builds a new source on every invalidation, each time from the same
     * params, which may be null. cachedIn keeps the loaded pages in the view model scope, so the
     * collector below gets them again instead of reloading.
     */
    private val pagedProducts = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { articlesInteractor.getArticleDetailsPagingSource(params) }
    )
        .flow
        .flatMapLatest { pagingData -> flowOf(pagingData) }
        .cachedIn(scope = this)

    init {
        launch {
            // A failed request counts as not subscribed rather than raising an error.
            isSubscribed.value = subscriptionsInteractor.getSubscriptions(
                domainIds = listOf(SubscribeType.EMAIL),
                resources = listOf(SubscribeResource.CLUBS),
                resourceId = 1,
                categoryId = 1
            )
                .getOrDefault(defaultValue = false)

            // The Pager flow does not complete, so this collection holds the coroutine for the
            // view model's lifetime. The subscription check above therefore runs once and must
            // stay before it. Paged data only starts reaching the state after that check returns.
            pagedProducts.collectLatest {
                state.clubProperty.set(value = it)
            }
        }

        // This runs in its own coroutine because collecting a Pager flow never returns. If it
        // shared the coroutine above, it would never start.
        launch {
            Pager(
                config = PagingConfig(pageSize = 20),
                pagingSourceFactory = { articlesInteractor.getArticleProductsPagingSource(params) }
            )
                .flow
                .cachedIn(this@ArticleDetailsViewModel)
                .collectLatest {
                    state.notificationProperty.set(it)
                }
        }
    }

    /**
     * Only the second callback opens the sign-in sheet. The other two show the same common error
     * message.
     */
    private suspend fun errorHandler(throwable: Throwable) {
        errorHandler.handle(
            throwable,
            { showErrorEvent(messageResId = R.string.error_common_data) },
            { bottomSheetContent.value = BottomSheetContent.RequireAuth },
            { showErrorEvent(messageResId = R.string.error_common_data) }
        )
    }

    private suspend fun postFavoriteSettings(clubId: Int) {
        val result = clubsInteractor.postFavoriteClubs(arrayListOf(clubId))
        handleResult(
            result,
            { getFavorites() },
            { errorHandler(it) }
        )
    }

    private suspend fun showErrorEvent(messageResId: Int) {
        eventChannel.send(ArticleDetailsEvent.ErrorEvent(messageResId))
    }

    /**
     * The fetched list replaces the previous value. On failure the previous value is kept.
     */
    fun getFavorites() {
        launch {
            handleResult(
                clubsInteractor.getFavoriteClubs(),
                { favorites -> subscribedMailings.value = favorites },
                { errorHandler(it) }
            )
        }
    }

    /**
     * Launching lets non-suspending callers emit events. The send may suspend until the channel
     * accepts it.
     */
    fun postEvent(event: ArticleDetailsEvent) {
        launch {
            eventChannel.send(event)
        }
    }

    fun addClubToFavorite(clubId: Int) {
        launch {
            handleResult(
                clubsInteractor.postFavoriteClubs(arrayListOf(clubId)),
                {
                    // This is set before the refresh because getFavorites starts its own coroutine
                    // and is not awaited. The flag stays true even if that refresh fails.
                    isFavorite.value = true
                    getFavorites()
                },
                { throwable ->
                    errorHandler.handle(
                        throwable,
                        { showErrorEvent(messageResId = R.string.error_common_data) },
                        {
                            // The user has to sign in before a club can be added to favorites
                            isLoading.value = false
                            postEvent(
                                event = ArticleDetailsEvent.BottomSheetDialogEvent(
                                    isNeedOpen = true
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

    private fun removeFavoriteSettings(articleId: Int) {
        launch {
            // The call takes a list, so the single id is wrapped in one.
            val result = clubsInteractor.removeFavoriteSettings(arrayListOf(articleId))
            handleResult(
                result,
                onSuccess = { addMainEvent(event = removeFavoriteSettingsOnSuccess()) },
                onError = {
                    getFavorites()
                    pageIndex = 0
                    showError(messageRes = R.string.investor_account_error_try_again)
                }
            )
        }
    }

    private fun toggleFavoriteArticle() {
        launch {
            // Read once before the request; on success the flag is flipped locally rather than
            // re-read.
            val isFavourite = articleDetails.isFavourite
            val articleId = articleDetails.id

            val result =
                if (isFavourite.not()) articlesInteractor.addToFavorites(articleId)
                else articlesInteractor.removeFromFavorites(articleId)
            // The cast throws if state is not ArticleDetailsState. The subscription dialog appears
            // only after adding, never after removal.
            handleResult(
                result,
                onSuccess = {
                    articleDetails.apply { this.isFavourite = this.isFavourite.not() }
                    (state as ArticleDetailsState).articleProperty.setValue(articleDetails)
                    if (articleDetails.isFavourite) checkSubscription(dialogType = DialogType.HighDialog)
                },
                onError = { showError(messageRes = R.string.investor_account_error_try_again) }
            )
        }
    }
}
