/*
 * Fallback step that posts the authentication-required error; the subscription error routing uses
 * it for lost connection and generic failures.
 */
package ru.jalsania.clubs.feature.article_categories

import ru.jalsania.clubs.R

internal class DefaultErrorStep(
  private val viewModel: ArticleCategoriesViewModel,
) : suspend () -> Unit {

  override suspend fun invoke() {
    viewModel.sendErrorEvent(R.string.requires_authentication_error)
  }
}
