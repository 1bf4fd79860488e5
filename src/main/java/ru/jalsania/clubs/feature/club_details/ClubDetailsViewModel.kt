/*
 * Holds the state of a club details screen: a loading flag, bottom sheet content, favorite status
 * and subscription flags, each a MutableStateFlow the UI can observe. Creating the view model
 * loads the favorite list at once to set isFavorite. Network calls run in coroutines started with
 * the base view model's launch and report back through handleResultWithError. Most failures become
 * an ErrorEvent carrying a string resource id. One-off messages such as errors and info notices go
 * to the screen through the events channel, not through the state flows.
 */
package ru.jalsania.clubs.feature.club_details

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.jalsania.clubs.domain.common.ErrorHandlerImpl
import ru.jalsania.clubs.domain.interactor.ClubsInteractor
import ru.jalsania.clubs.domain.interactor.SubscriptionsInteractor
import ru.jalsania.clubs.domain.subscription.SubscribeResource
import ru.jalsania.clubs.domain.subscription.SubscribeType
import ru.jalsania.clubs.feature.common.data.BottomSheetContent
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.clubs.R

@StabilityInferred(0)
class ClubDetailsViewModel(
    internal val params: ClubDetailsScreen.Params,
    internal val clubsInteractor: ClubsInteractor,
    internal val subscriptionsInteractor: SubscriptionsInteractor,
    provider: DispatchersProvider,
    internal val errorHandler: ErrorHandlerImpl,
) :
    BaseFlowViewModel<ClubDetailsState>(ClubDetailsState(), provider) {

    /**
     * Carries every one-off event to the screen: error events from sendErrorEvent, the info event
     * from postFavorite, and any event passed to postEvent.
     */
    internal val events = createChannel<ClubDetailsEvent>()

    val isLoading = MutableStateFlow(false)

    val bottomSheet = MutableStateFlow<BottomSheetContent>(BottomSheetContent.None)

    internal var retryCount = 0
    /**
     * Turns the screen's callbacks into view-model state changes and events.
     */
    internal val listener = ClubDetailsViewModelListener(this)

    var comment = ""
    var pagePosition = Pair(0, 0)

    val isFavorite = MutableStateFlow(false)
    /**
     * The subscription dialog's state: 1 shows it with the e-mail, 0 closes it.
     */
    internal val pendingRequest = MutableStateFlow(Pair(0, ""))

    val isSubscribed = MutableStateFlow(false)

    val subscriptions = MutableStateFlow(emptyList<Int>())
    val isPushEnabled = MutableStateFlow(false)

    init {
        getFavorites()
    }

    /**
     * Sets isFavorite to whether params.clubId appears in the server's favorite list. For example,
     * with clubId 5 and favorites [3, 5] it becomes true. On failure the flag keeps its previous
     * value and a network error event is sent.
     */
    fun getFavorites() {
        launch {
            clubsInteractor.getFavoriteClubs().handleResultWithError({ favorites ->
                if (!favorites.contains(params.clubId)) {
                    isFavorite.value = false
                } else {
                    isFavorite.value = true
                }
            }, {
                sendErrorEvent(R.string.error_network)
            })
        }
    }

    /**
     * Sends a one-element list holding clubId to the server. isLoading is reset on both success
     * and failure, so a loading indicator ends either way. Success also sends an info event with
     * an empty title.
     */
    internal suspend fun postFavorite(clubId: Int) {
        val result = clubsInteractor.postFavoriteClub(arrayListOf(clubId))
        result.handleResultWithError({
            isLoading.value = false
            events.send(ClubDetailsEvent.InfoEvent(title = "", message = "Данные обновлены"))
        }, {
            isLoading.value = false
            sendErrorEvent(R.string.error_network)
        })
    }

    fun postEvent(event: ClubDetailsEvent) {
        launch {
            events.send(event)
        }
    }

    fun checkIsClubFavorite() {
        launch {
            // A favorite is added only when the club is missing from the list. On success
            // getFavorites() runs again, so isFavorite is rebuilt from the server list.
            clubsInteractor.getFavoriteClubs().handleResultWithError({ favorites ->
                if (!favorites.contains(params.clubId)) {
                    // Runs in the view model's scope, not as a child of this request
                    this@ClubDetailsViewModel.launch {
                        clubsInteractor.postFavoriteClub(arrayListOf(params.clubId)).handleResultWithError({
                            isFavorite.value = true
                            getFavorites()
                        }, {
                            sendErrorEvent(R.string.error_network)
                        })
                    }
                }
            }, {
                sendErrorEvent(R.string.error_network)
            })
        }
    }

    /**
     * Posts a push subscription for club resources only when checkSubscriptions does not yield
     * true; a failed check counts as false via getOrDefault. The post result is discarded, and
     * nothing is sent to the screen either way.
     */
    fun checkAndSubscribeOnPush() {
        launch {
            if (subscriptionsInteractor.checkSubscriptions(listOf(SubscribeType.PUSH), listOf(SubscribeResource.CLUBS), 1, 1).getOrDefault(false).not()) {
                subscriptionsInteractor.postSubscription(SubscribeType.PUSH, "", SubscribeResource.CLUBS).getOrDefault(null)
            }
        }
    }

    /**
     * Maps a throwable onto screen events. A missing connection sends error_network, other errors
     * send club_details_unknown_error, and an unauthorized error sends no event.
     */
    suspend fun handleError(throwable: Throwable) {
        errorHandler.handleError(
            error = throwable,
            onNoConnection = {
                sendErrorEvent(R.string.error_network)
            },
            onUnauthorized = {
            },
            onError = {
                sendErrorEvent(R.string.club_details_unknown_error)
            },
        )
    }

    internal suspend fun sendErrorEvent(resId: Int) {
        events.send(ClubDetailsEvent.ErrorEvent(resId))
    }

    /**
     * Assisted-injection factory: params is supplied when the view model is created, while the
     * other constructor arguments come from the dependency graph.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(params: ClubDetailsScreen.Params): ClubDetailsViewModel
    }

}
