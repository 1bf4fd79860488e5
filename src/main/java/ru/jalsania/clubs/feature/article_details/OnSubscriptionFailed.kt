/*
 * Sends a subscription failure, which may be null, to errorHandler and changes no other state.
 */
package ru.jalsania.clubs.feature.article_details

internal suspend fun ArticleDetailsViewModel.onSubscriptionFailed(error: Throwable?) {
    errorHandler(error)
}
