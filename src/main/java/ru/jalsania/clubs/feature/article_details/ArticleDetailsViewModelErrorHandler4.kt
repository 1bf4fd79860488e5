/*
 * Reports missing account data to the user through the view model's error event.
 */
package ru.jalsania.clubs.feature.article_details

import ru.jalsania.clubs.R

internal suspend fun ArticleDetailsViewModel.errorHandler4() {
    showErrorEvent(R.string.app_account_missing_data_error)
}
