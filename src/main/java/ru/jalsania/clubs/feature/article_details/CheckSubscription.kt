/*
 * Checks whether the user has an email subscription to clubs, then continues with the
 * favorite-clubs lookup if subscribed or requests the profile email for the given dialog type if
 * not. Each step runs in a coroutine launched on the view model, and results are unwrapped through
 * the view model's handleResultWithError, which is why calls sit inside with(viewModel).
 */
package ru.jalsania.clubs.feature.article_details

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.jalsania.clubs.R
import ru.jalsania.clubs.domain.subscription.SubscribeResource
import ru.jalsania.clubs.domain.subscription.SubscribeType
import ru.jalsania.clubs.feature.common.data.BottomSheetContent

internal fun CoroutineScope.checkSubscription(viewModel: ArticleDetailsViewModel, type: DialogType) {
    // The subscription check runs in the receiver scope, while both follow-up branches are
    // launched separately on the view model.
    launch {
        val result = viewModel.subscriptionsInteractor.checkSubscriptions(
            listOf(SubscribeType.EMAIL),
            listOf(SubscribeResource.CLUBS),
            1,
            1
        )
        with(viewModel) { result.handleResultWithError(
            onSuccess = { isSubscribe ->
                if (isSubscribe) {
                    viewModel.launch {
                        checkIsClubFavorite(viewModel)
                    }
                } else {
                    viewModel.launch {
                        viewModel.getProfileEmail(type)
                    }
                }
            },
            onError = { throwable ->
                viewModel.errorHandler(throwable)
            }
        ) }
    }
}

internal suspend fun checkIsClubFavorite(viewModel: ArticleDetailsViewModel) {
    val result = viewModel.clubsInteractor.getFavoriteClubs()
    // Success is delegated to CheckIsClubFavoriteAction; failures go to the error handler with
    // three callbacks.
    with(viewModel) { result.handleResultWithError(
        onSuccess = CheckIsClubFavoriteAction(viewModel),
        onError = { throwable ->
            viewModel.errorHandler.handleError(
                throwable!!,
                { viewModel.errorHandler2() },
                {
                    // This callback stops loading, then opens the bottom sheet and sets its
                    // content to the authorization prompt.
                    viewModel.isLoading.value = false
                    viewModel.postEvent(ArticleDetailsEvent.BottomSheetDialogEvent(true))
                    viewModel.bottomSheetContent.value = BottomSheetContent.RequireAuth
                },
                { viewModel.showErrorEvent(R.string.enter_email_error_desc) }
            )
        }
    ) }
}
