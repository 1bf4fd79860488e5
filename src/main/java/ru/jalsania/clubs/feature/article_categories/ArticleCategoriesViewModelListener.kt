/*
 * Turns screen callbacks into view model changes: each callback posts an event through postEvent,
 * writes view model state directly, or launches a coroutine action, and some do two of these. The
 * listener holds no state of its own, and everything it touches lives on the view model. The
 * article and club click handlers queue navigation with a Bundle of screen params and then store
 * the paging pair. onSubscribeClick chains two interactor calls: first a subscription check, then,
 * for users who are not subscribed, an email lookup that fills queryState.
 */
package ru.jalsania.clubs.feature.article_categories

import android.os.Bundle
import kotlinx.coroutines.launch
import ru.jalsania.clubs.R
import ru.jalsania.clubs.domain.subscription.SubscribeResource
import ru.jalsania.clubs.domain.subscription.SubscribeType
import ru.jalsania.clubs.feature.article_details.ArticleDetailsScreen
import ru.jalsania.clubs.feature.club_details.ClubDetailsScreen
import ru.jalsania.clubs.feature.common.data.BottomSheetContent

/**
 * Article category view model callback.
 *
 * @param viewModel Article category view model.
 */
internal class ArticleCategoriesViewModelListener(
    private val viewModel: ArticleCategoriesViewModel
): ArticleCategoryListener {

    override fun onConfirm() {
        viewModel.postEvent(ArticleCategoryEvent.OpenSettings)
    }

    override fun onBack() {
        viewModel.postEvent(ArticleCategoryEvent.BackEvent)
    }

    override fun onArticleClicked(articleId: Int, paging: Pair<Int, Int>) {
        viewModel.postEvent(
            ArticleCategoryEvent.NavEvent(
                R.id.article_details_screen,
                Bundle().apply {
                    // Only the article id goes into the Bundle; the paging pair stays on the view
                    // model.
                    putParcelable("article_details_arg_params", ArticleDetailsScreen.Params(articleId))
                }
            )
        )
        viewModel.pagingPair = paging
    }

    override fun onMessage(email: String) {
        // PostSubscriptionAction receives the email and runs as the launched block.
        viewModel.launch(block = PostSubscriptionAction(viewModel, email))
    }

    override fun onSettingsClick() {
        // Refreshing is cleared and pendingCount reset before CheckPostNotificationEvent is
        // queued.
        viewModel.isRefreshingState.value = false
        viewModel.pendingCount = 0
        viewModel.postEvent(ArticleCategoryEvent.CheckPostNotificationEvent)
    }

    override fun onCategoryChanged(categoryId: Int, clubId: Int) {
        // the list is paged from rangeState: a new category reloads it
        viewModel.rangeState.value = categoryId to clubId
    }

    override fun onSubscribeClick() {
        viewModel.launch {
            // Checks the EMAIL subscription for the CLUBS resource; a failed check sends the email
            // changing error string instead.
            with(viewModel) { viewModel.subscriptionsInteractor.checkSubscriptions(
                    listOf(SubscribeType.EMAIL),
                    listOf(SubscribeResource.CLUBS),
                    1,
                    1
                ).handleResultWithError(
                onSuccess = { isSubscribed ->
                    // Subscribed users go on to the favorite check, the others are asked for an email
                    if (isSubscribed)
                        viewModel.checkIsClubFavorite()
                    else {
                        // A nested coroutine fetches the email, and both outcomes set queryState
                        // to 1 paired with the query, so a failed lookup still emits the previous
                        // query, for example 1 to "old@x".
                        viewModel.launch {
                            viewModel.handleResultWithError(
                                viewModel.subscriptionsInteractor.getUserEmail(),
                                onSuccess = { newEmail ->
                                    viewModel.query = newEmail
                                    viewModel.queryState.value = 1 to viewModel.query
                                },
                                onError = { viewModel.queryState.value = 1 to viewModel.query })
                        }
                    }

                },
                onError = {
                    viewModel.sendErrorEvent(R.string.email_changing_error_message)
                }
            ) }
        }
    }

    override fun onLoginClick() {
        // Uses 0 as the first value, as opposed to the 1 set after the subscription check, and
        // keeps the current query.
        viewModel.queryState.value = 0 to viewModel.query
        viewModel.pendingCount = 0
    }

    override fun onAuthSuccess() {
        // Hides the sheet in two ways: through an event to the screen and by resetting its content
        // to None.
        viewModel.postEvent(ArticleCategoryEvent.BottomSheetDialogEvent(false))
        viewModel.bottomSheetState.value = BottomSheetContent.None
    }

    override fun onAuthFailure() {
        viewModel.postEvent(ArticleCategoryEvent.NavigateToAuthorization)
    }

    override fun onDismiss() {
        viewModel.isSubscribedState.value = false
    }

    override fun onSubscribeChanged(isSubscribed: Boolean) {
        viewModel.isBusyState.value = isSubscribed
    }

    override fun onClubClicked(clubId: Int, paging: Pair<Int, Int>) {
        viewModel.postEvent(
            ArticleCategoryEvent.NavEvent(
                R.id.club_details_screen,
                Bundle().apply {
                    putParcelable("club_details_arg_params", ClubDetailsScreen.Params(clubId))
                }
            )
        )
        viewModel.pagingPair = paging
    }

    override fun onClubSubscribed(clubId: Int) {
        viewModel.launch(block = RemoveFavoriteAction(viewModel, clubId))
    }

    override fun onClubUnsubscribed(clubId: Int) {
        // Here pendingCount takes the club id, whereas the settings and login callbacks reset it
        // to 0.
        viewModel.pendingCount = clubId
        viewModel.launch(block = PostFavoriteClubSettingsAction(viewModel, clubId))
    }
}
