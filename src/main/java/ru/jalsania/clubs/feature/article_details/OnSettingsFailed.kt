/*
 * When settings fail, sets pageIndex back to 0 and shows post_delete_error_message as an error
 * event.
 */
package ru.jalsania.clubs.feature.article_details

import ru.jalsania.clubs.R

internal suspend fun ArticleDetailsViewModel.onSettingsFailed(error: Throwable) {
    pageIndex = 0
    showErrorEvent(R.string.post_delete_error_message)
}
