/*
 * Posts favorite settings for clubId when checkSubscriptions reports true for EMAIL and CLUBS;
 * otherwise fetches the user email and passes the result to the saved or failed handler.
 */
package ru.jalsania.clubs.feature.article_details

import ru.jalsania.clubs.domain.subscription.SubscribeResource
import ru.jalsania.clubs.domain.subscription.SubscribeType
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.coroutines.mapError

internal suspend fun ArticleDetailsViewModel.postFavoriteClubSettings(clubId: Int) {
    // A failed check is first sent through mapSubscribeError to errorHandler, and getOrDefault
    // then treats it as false, so the email path runs.
    val isSubscribed = subscriptionsInteractor.checkSubscriptions(
        listOf(SubscribeType.EMAIL),
        listOf(SubscribeResource.CLUBS),
        1,
        1
    )
        .mapError(::mapSubscribeError)
        .getOrDefault(false)
    if (isSubscribed) {
        postFavoriteSettings(clubId)
        return
    }
    // onFavoriteSettingsSaved stores the email in searchQuery; onFavoriteSettingsFailed sets
    // pageState for any error except an unauthorized one.
    subscriptionsInteractor.getUserEmail()
        .handleResultWithError(
            ::onFavoriteSettingsSaved,
            ::onFavoriteSettingsFailed
        )
}
