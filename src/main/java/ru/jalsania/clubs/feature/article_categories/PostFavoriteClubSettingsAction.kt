/*
 * Saves a club as a favorite after checking whether the user has an email subscription to clubs. A
 * failed check is first reported through IsSubscribeErrorHandler and then counts as not
 * subscribed, so the email lookup path runs instead.
 */
package ru.jalsania.clubs.feature.article_categories

import kotlinx.coroutines.CoroutineScope
import ru.jalsania.clubs.domain.subscription.SubscribeResource
import ru.jalsania.clubs.domain.subscription.SubscribeType
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.coroutines.mapError

internal class PostFavoriteClubSettingsAction(
    private val viewModel: ArticleCategoriesViewModel,
    private val clubId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // mapError only reports the failure, and getOrDefault then turns any error into false.
        val isSubscribe = viewModel.subscriptionsInteractor.checkSubscriptions(
            listOf(SubscribeType.EMAIL),
            listOf(SubscribeResource.CLUBS),
            1,
            1
        )
            .mapError(IsSubscribeErrorHandler(viewModel))
            .getOrDefault(false)

        // Subscribed users save the club directly; others fetch their email and pass the result
        // to the query or error action.
        if (isSubscribe) {
            viewModel.postFavoriteSettings(clubId)
        } else {
            val favoritesResult = viewModel.subscriptionsInteractor.getUserEmail()
            // A null error from the email lookup becomes a plain Throwable, so the error action
            // always gets a non-null value.
            with(viewModel) { favoritesResult.handleResultWithError(
                PostFavoriteClubSettingsQueryAction(viewModel),
                { PostFavoriteClubSettingsErrorAction(viewModel)(it ?: Throwable()) }
            ) }
        }
    }
}
