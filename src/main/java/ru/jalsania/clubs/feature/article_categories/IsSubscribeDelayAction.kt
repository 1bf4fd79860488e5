/*
 * Reports a failed subscription check by sending the default error message as an error event.
 */
package ru.jalsania.clubs.feature.article_categories

import ru.jalsania.clubs.R

internal class IsSubscribeDelayAction(
    private val viewModel: ArticleCategoriesViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.sendErrorEvent(R.string.default_error)
    }
}
