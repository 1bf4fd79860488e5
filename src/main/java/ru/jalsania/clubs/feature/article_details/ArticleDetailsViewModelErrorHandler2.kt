/*
 * Reports an unknown error to the user through the view model's error event.
 */
package ru.jalsania.clubs.feature.article_details

import ru.jalsania.clubs.R

internal suspend fun ArticleDetailsViewModel.errorHandler2() {
    showErrorEvent(R.string.club_details_unknown_error)
}
