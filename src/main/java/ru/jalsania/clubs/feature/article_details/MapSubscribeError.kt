/*
 * Passes a failed subscription check to errorHandler, then returns the same throwable.
 */
package ru.jalsania.clubs.feature.article_details

internal suspend fun ArticleDetailsViewModel.mapSubscribeError(error: Throwable) : Throwable {
    errorHandler(error)
    return error
}
