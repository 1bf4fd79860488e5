/*
 * Routes a failed favorite toggle to the view model's general error handling.
 */
package ru.jalsania.stolichki.ui.catalog.details

internal suspend fun ProductDetailsInfoViewModel.toggleFavoriteError(throwable: Throwable) {
  handleError(throwable)
}
