/*
 * Posts the user-not-found subscription error through the view model and changes no other state.
 */
package ru.jalsania.clubs.feature.article_categories

import ru.jalsania.clubs.R

internal class UnknownUserErrorStep(
  private val viewModel: ArticleCategoriesViewModel,
) : suspend () -> Unit {

  override suspend fun invoke() {
    viewModel.sendErrorEvent(R.string.subscriptions_user_not_found_error)
  }
}
