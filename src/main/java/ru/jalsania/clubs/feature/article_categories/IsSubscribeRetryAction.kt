/*
 * Reports a failed subscription check by sending the generic error string as an error event.
 */
package ru.jalsania.clubs.feature.article_categories

import ru.jalsania.clubs.R

internal class IsSubscribeRetryAction(
    private val viewModel: ArticleCategoriesViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.sendErrorEvent(R.string.error)
    }
}
