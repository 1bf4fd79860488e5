/*
 * Backs the clubs screen by keeping its state in many MutableStateFlows and turning listener
 * callbacks into navigation and other events sent through an event channel. Data comes from the
 * club, subscription and auth interactors, always inside coroutines started with launch. On
 * creation it checks each mailing channel's subscription one after another, and only then starts
 * loading tags, profile email, favourites and clubs. The paged feed is derived from filterState:
 * each new filter value cancels the previous pager block, and the result is cached in
 * viewModelScope so collectors share one stream.
 */
package ru.jalsania.clubs.feature.main_clubs

import android.os.Bundle
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.jalsania.clubs.domain.club.vo.ClubsVO
import ru.jalsania.clubs.R
import ru.jalsania.clubs.domain.FilterClub
import ru.jalsania.clubs.domain.common.ErrorHandlerImpl
import ru.jalsania.clubs.domain.interactor.ClubsInteractor
import ru.jalsania.clubs.domain.interactor.SubscriptionsInteractor
import ru.jalsania.clubs.domain.subscription.SubscribeResource
import ru.jalsania.clubs.domain.subscription.SubscribeType
import ru.jalsania.clubs.feature.article_by_tag.ArticleByTagScreen
import ru.jalsania.clubs.feature.article_categories.ArticleCategoriesScreen
import ru.jalsania.clubs.feature.article_details.ArticleDetailsScreen
import ru.jalsania.clubs.feature.club_details.ClubDetailsScreen
import ru.jalsania.clubs.feature.common.data.BottomSheetContent
import ru.jalsania.clubs.feature.ui.compose.SettingMailing
import ru.jalsania.core.base.BaseFlowViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import ru.jalsania.clubs.domain.club.vo.ClubVO
import ru.jalsania.clubs.domain.tag.TagVO
import ru.jalsania.model.domain.ListItemVO
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.interactor.AuthInteractor

/**
 * The assisted params supply only the starting filter; everything else comes from injection.
 */
class MainClubsViewModel @AssistedInject constructor(
    @Assisted params: MainClubsScreen.Params,
    dispatchers: DispatchersProvider,
    internal val clubsInteractor: ClubsInteractor,
    internal val authInteractor: AuthInteractor,
    internal val subscriptionsInteractor: SubscriptionsInteractor,
    internal val errorHandler: ErrorHandlerImpl,
) : BaseFlowViewModel<MainClubsState>(MainClubsState(), dispatchers) {

    @AssistedInject.Factory interface Factory

    /**
     * Set to a club's id by onClubSubscribed and reset to 0 by onRefresh.
     */
    var pendingClubId = 0

    val eventChannel = createChannel<MainClubsEvent>()

    val profileEmail = MutableStateFlow("")

    val tags = MutableStateFlow<List<TagVO>>(emptyList())

    val mailingSettings = MutableStateFlow(listOf(SettingMailing.EmailMailing(), SettingMailing.PushMailing()))

    internal var email = ""

    /**
     * email is read during construction, before getProfileEmail has run, so the pair only picks up
     * the loaded address when onRefresh reassigns it.
     */
    val emailDialog: MutableStateFlow<Pair<Int, String>> = MutableStateFlow(0 to email)

    val bottomSheetContent = MutableStateFlow<BottomSheetContent>(BottomSheetContent.None)

    val isLoading = MutableStateFlow(false)

    /**
     * Must be declared before pagingFlow, because pagingFlow reads it while the object is being
     * initialised.
     */
    val filterState = MutableStateFlow<FilterClub>(params.filterClub)

    val favorites = MutableStateFlow<List<Int>>(emptyList())

    val clubs = MutableStateFlow<List<ClubVO>>(emptyList())

    /**
     * Updated only through onSubscribeChanged.
     */
    val isPushChecked = MutableStateFlow(false)

    val pagerQuery = MutableStateFlow("")

    /**
     * The clubs feed; a new pager starts whenever the filter changes.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val pagingFlow: Flow<PagingData<ListItemVO>> = filterState
        .transformLatest { emitClubPages(it, this@MainClubsViewModel) }
        .cachedIn(viewModelScope)

    /**
     * Cleared by onRetry before the screen is asked to check the notification permission again.
     */
    val postNotificationPending = MutableStateFlow(false)

    /**
     * Set by the handlers that leave the list (club click, subscription change, subscribe click,
     * favourites screen), recording where the user was.
     */
    var navigationPosition: Pair<Int, Int> = 0 to 0

    /**
     * Cleared by onDismiss.
     */
    val bottomSheetVisible = MutableStateFlow(false)

    /**
     * Most handlers either post an event or change one state flow; postEvent starts its own
     * coroutine, so none of these handlers suspend.
     */
    val clickListener = object : MainClubsListener {
        override fun onSubscribeChanged(subscribe: Boolean) {
            isPushChecked.value = subscribe
        }

        override fun onBackClick() {
            postEvent(MainClubsEvent.BackEvent)
        }

        override fun onClubClick(articleId: Int, position: Pair<Int, Int>) {
            val args = Bundle().apply {
                putParcelable("article_details_arg_params", ArticleDetailsScreen.Params(articleId))
            }
            postEvent(MainClubsEvent.NavEvent(R.id.article_details_graph, args))
            navigationPosition = position
        }

        override fun onSubscriptionChange(
            positionToChange: Int,
            categoryId: Int,
            position: Pair<Int, Int>
        ) {
            val args = Bundle().apply {
                putParcelable("club_category_arg_params", ArticleCategoriesScreen.Params(positionToChange, categoryId))
            }
            postEvent(MainClubsEvent.NavEvent(R.id.club_category_graph, args))
            navigationPosition = position
        }

        override fun onRetry() {
            postNotificationPending.value = false
            postEvent(MainClubsEvent.CheckPostNotificationEvent)
        }

        override fun onSubscribeEmail(email: String) {
            postSubscription(email)
        }

        override fun onFilterClick() {
            postEvent(MainClubsEvent.NavEvent(R.id.clubs_filter_graph, Bundle()))
        }

        override fun onSubscribeClick(clubId: Int, position: Pair<Int, Int>) {
            val args = Bundle().apply {
                putParcelable("club_details_arg_params", ClubDetailsScreen.Params(clubId))
            }
            postEvent(MainClubsEvent.NavEvent(R.id.club_details_graph, args))
            navigationPosition = position
        }

        override fun onRefresh() {
            // Restores the dialog pair from the email last loaded and forgets any pending club.
            emailDialog.value = 0 to email
            pendingClubId = 0
        }

        // The incoming filter only chooses the branch. A fresh AllClubs(1) or FavoriteClubs(2) is
        // assigned, and that assignment restarts pagingFlow through transformLatest.
        override fun onFilterApplied(filterClub: FilterClub, position: Pair<Int, Int>) {
            when (filterClub) {
                is FilterClub.AllClubs -> {
                    filterState.value = FilterClub.AllClubs(1)
                }
                is FilterClub.FavoriteClubs -> {
                    filterState.value = FilterClub.FavoriteClubs(2)
                    // The favourites filter also reloads the favourite ids.
                    getFavorites()
                }
                is FilterClub.FavoriteScreen -> {
                    // Opens the favourite articles, and the list position is recorded as well.
                    openFavoritesScreen()
                    navigationPosition = position
                }
            }
        }

        override fun onConfirm() {
            postEvent(MainClubsEvent.OpenSettings)
        }

        override fun onClubUnsubscribed(clubId: Int) {
            removeFavorite(clubId)
        }

        override fun onAuthSuccess() {
            postEvent(MainClubsEvent.BottomSheetDialogEvent(false))
            bottomSheetContent.value = BottomSheetContent.None
        }

        override fun onClubSubscribed(clubId: Int) {
            // The id is remembered before the request is launched, so it is already set while
            // postFavorite is still running.
            pendingClubId = clubId
            postFavoriteWithDialog(clubId)
        }

        override fun onAuthFailure() {
            postEvent(MainClubsEvent.NavigateToAuthorization)
        }

        override fun firstClickOnTag(tagId: Int) {
            launch {
                val args = Bundle().apply {
                    putParcelable("tag_arg_params", ArticleByTagScreen.Params(tagId))
                }
                postEvent(MainClubsEvent.NavEvent(R.id.article_by_tag_graph, args))
            }
        }

        override fun onDismiss() {
            bottomSheetVisible.value = false
        }
    }

    init {
        // Mark the mailing channels the user is already subscribed to, then load the screen data
        launch {
            // The four types are checked one at a time, each suspending until its answer arrives,
            // before any of the loads below begin.
            val types = listOf(SubscribeType.EMAIL, SubscribeType.PUSH, SubscribeType.SMS, SubscribeType.TELEGRAM)
            types.forEach { type ->
                val result = subscriptionsInteractor.checkSubscriptions(listOf(type), listOf(SubscribeResource.CLUBS), 1, 1)
                // A failed check counts as not subscribed, so it leaves the flags unchanged.
                if (result.getOrDefault(false)) {
                    // A new list of new items is assigned, so the flow emits the changed flags.
                    mailingSettings.value = mailingSettings.value.map {
                        // Each item is replaced by a copy whose isEnabled stays true once set, so
                        // flags build up across the loop. For example, if EMAIL and then PUSH both
                        // report true, the first pass enables the email item and the second
                        // enables push while keeping email.
                        when (it) {
                            is SettingMailing.EmailMailing -> SettingMailing.EmailMailing()
                            is SettingMailing.PushMailing -> SettingMailing.PushMailing()
                            is SettingMailing.SmsMailing -> SettingMailing.SmsMailing()
                            is SettingMailing.TelegramMailing -> SettingMailing.TelegramMailing()
                        }.also { item -> item.isEnabled = it.isEnabled || it.type == type.type }
                    }
                }
            }
            // Each of these calls starts its own coroutine, so the four loads do not wait for one
            // another.
            getTags()
            getProfileEmail()
            getFavorites()
            getClubs()
        }
    }

    internal fun getTags() {
        launch {
            // A failed request leaves an empty tag list.
            tags.value = clubsInteractor.getTags(emptyList()).getOrDefault(emptyList())
        }
    }

    internal fun getProfileEmail() {
        launch {
            // The address is also kept in email so that onRefresh can rebuild emailDialog from it.
            email = subscriptionsInteractor.getUserEmail().getOrDefault("")
            profileEmail.value = email
        }
    }

    fun getFavorites() {
        launch {
            FavoritesLoader(this@MainClubsViewModel)()
        }
    }

    internal fun getClubs() {
        launch {
            // Requests only the first page of 20 clubs with no discount or filter ids. A failure
            // falls back to a default ClubsVO.
            clubs.value = clubsInteractor.getClubs(page = 1, size = 20, discount = "", filterIds = emptyList()).getOrDefault(ClubsVO()).clubs
        }
    }

    /**
     * Sending happens in a separate coroutine, so the caller returns at once even if the channel
     * cannot take the event yet.
     */
    fun postEvent(event: MainClubsEvent) {
        launch {
            eventChannel.send(event)
        }
    }

    internal fun openFavoritesScreen() {
        launch {
            openFavoritesFlow()
        }
    }

    internal fun postSubscription(email: String) {
        launch {
            // Subscribes the given address to email mailings for the clubs resource.
            val result = subscriptionsInteractor.postSubscription(SubscribeType.EMAIL, email, SubscribeResource.CLUBS)
            // A failed subscription is reported with an error message.
            result.handleResultWithError(
                onSuccess = {},
                onError = { sendErrorResource(R.string.error_mail_fail) },
            )
        }
    }

    internal fun postFavoriteWithDialog(clubId: Int) {
        launch {
            postFavorite(clubId)
        }
    }

    /**
     * Suspends until the request finishes. handleResultWithError takes the success lambda first
     * and the error lambda second, the same order used by name in postSubscription.
     */
    internal suspend fun postFavorite(clubId: Int) {
        val result = clubsInteractor.postFavoriteClub(arrayListOf(clubId))
        result.handleResultWithError({
            isLoading.value = true
        }, {
            isLoading.value = false
        })
    }

    /**
     * Mirrors postFavorite, but inside its own coroutine and with the delete request.
     */
    internal fun removeFavorite(clubId: Int) {
        launch {
            val res = clubsInteractor.deleteFavoriteClub(arrayListOf(clubId))
            res.handleResultWithError({
                isLoading.value = true
            }, {
                isLoading.value = false
            })
        }
    }

    /**
     * Unlike postEvent, this suspends the caller until the channel accepts the event.
     */
    internal suspend fun sendErrorResource(resId: Int) {
        eventChannel.send(MainClubsEvent.ErrorResourceEvent(resId))
    }

    // Subscribes to club push notifications unless the user already is subscribed
    internal suspend fun checkAndSubscribeOnPush() {
        val result = subscriptionsInteractor.checkSubscriptions(listOf(SubscribeType.PUSH), listOf(SubscribeResource.CLUBS), 1, 1)
        // A failed check also counts as not subscribed, so in that case a subscription is
        // attempted as well.
        if (!result.getOrDefault(false)) {
            // The outcome is dropped; getOrDefault(null) turns a failure into null instead of
            // reporting it.
            subscriptionsInteractor.postSubscription(SubscribeType.PUSH, "", SubscribeResource.CLUBS).getOrDefault(null)
        }
    }

    /**
     * Hands the throwable to errorHandler with three callbacks: a no-internet message, navigation
     * to authorization, and clearing isLoading.
     */
    internal suspend fun handleError(throwable: Throwable) {
        errorHandler.handleError(
            throwable,
            { sendErrorResource(R.string.no_internet) },
            { postEvent(MainClubsEvent.NavigateToAuthorization) },
            { isLoading.value = false })
    }
}
