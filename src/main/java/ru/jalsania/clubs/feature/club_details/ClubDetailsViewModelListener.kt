/*
 * Turns each club details screen callback into work on the shared ClubDetailsViewModel: navigation
 * and dialogs become posted events, UI flags become value writes, and network calls launch with
 * the view model as scope. retryCount holds the club id awaiting a favorite change, with zero
 * meaning none.
 */
package ru.jalsania.clubs.feature.club_details

import android.os.Bundle


import kotlinx.coroutines.launch

import ru.jalsania.clubs.R
import ru.jalsania.clubs.feature.article_categories.ArticleCategoriesScreen
import ru.jalsania.clubs.feature.article_details.ArticleDetailsScreen
import ru.jalsania.clubs.feature.common.data.BottomSheetContent
import ru.jalsania.clubs.domain.subscription.SubscribeResource
import ru.jalsania.clubs.domain.subscription.SubscribeType
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.coroutines.mapError

internal class ClubDetailsViewModelListener(private val viewModel: ClubDetailsViewModel) : ClubDetailsListener {
    override fun onBackPressed() {
        viewModel.postEvent(ClubDetailsEvent.BackEvent)
    }

    /**
     * Opens article details for the id and records the passed position in the view model's
     * pagePosition.
     */
    override fun onClubAction(id: Int, position: Pair<Int, Int>) {
        val params = ArticleDetailsScreen.Params(id)
        val bundle = Bundle().apply { putParcelable("article_details_arg_params", params) }
        viewModel.postEvent(ClubDetailsEvent.NavEvent(R.id.articleDetailsFragment, bundle))
        viewModel.pagePosition = position
    }

    /**
     * Works like onClubAction but goes to the categories screen, passing both id and favoriteId.
     */
    override fun onClubItemAction(id: Int, favoriteId: Int, position: Pair<Int, Int>) {
        val params = ArticleCategoriesScreen.Params(id, favoriteId)
        val bundle = Bundle().apply { putParcelable("club_category_arg_params", params) }
        viewModel.postEvent(ClubDetailsEvent.NavEvent(R.id.articleCategoriesFragment, bundle))
        viewModel.pagePosition = position
    }

    override fun onClubsRefresh() {
        // Refresh clears the subscribed flag and any pending club id, then posts an event to check
        // notification permission.
        viewModel.isSubscribed.value = false
        viewModel.retryCount = 0
        viewModel.postEvent(ClubDetailsEvent.CheckPostNotificationEvent)
    }

    override fun onLinkClick(email: String) {
        viewModel.launch { viewModel.postSubscriptionJob(email) }
    }

    override fun onItemClick(id: Int, position: Pair<Int, Int>) = onClubAction(id, position)

    override fun onSettingsRequested() {
        // Sets pendingRequest to zero paired with the current comment, and clears the pending club
        // id.
        viewModel.pendingRequest.value = 0 to viewModel.comment
        viewModel.retryCount = 0
    }

    override fun onSubscriptionCheck() {
        viewModel.launch { viewModel.checkSubscription() }
    }

    override fun onConfirm() {
        viewModel.postEvent(ClubDetailsEvent.OpenSettings)
    }

    override fun onClubSubscribed(clubId: Int) {
        // Keeps the club id pending before the removal runs; postFavoriteSuccess and
        // postFavoriteError reset it to zero.
        viewModel.retryCount = clubId
        viewModel.launch { viewModel.removeFavoriteJob(clubId) }
    }

    override fun onAuthSuccess() {
        viewModel.postEvent(ClubDetailsEvent.BottomSheetDialogEvent(false))
        viewModel.bottomSheet.value = BottomSheetContent.None
    }

    override fun onClubUnsubscribed(clubId: Int) {
        viewModel.retryCount = clubId
        viewModel.launch {
            val list = listOf(SubscribeType.EMAIL)
            val entities = listOf(SubscribeResource.CLUBS)
            // Checks for an email subscription to club resources, passing 1 and 1 as the last
            // arguments; errors go to handleError and pass on unchanged.
            val result = viewModel.subscriptionsInteractor.checkSubscriptions(list, entities, 1, 1).mapError {
                viewModel.handleError(it)
                it
            }
            // getOrDefault turns a failed check into false, so an error takes the same path as no
            // subscription: it fetches the profile email instead of posting the favorite.
            if (!result.getOrDefault(false)) {
                viewModel.launch { viewModel.getProfileEmail() }
            } else {
                viewModel.postFavorite(clubId)
            }
        }
    }

    override fun onAuthFailure() {
        viewModel.postEvent(ClubDetailsEvent.NavigateToAuthorization)
    }

    override fun onDismiss() {
        viewModel.isPushEnabled.value = false
    }

    override fun onSubscribeChanged(inProgress: Boolean) {
        viewModel.isLoading.value = inProgress
    }
}
