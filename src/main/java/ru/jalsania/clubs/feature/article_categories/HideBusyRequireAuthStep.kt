/*
 * Unauthorized-response step: clears the busy flag, asks the screen to show the bottom sheet and
 * sets its content to the sign-in prompt.
 */
package ru.jalsania.clubs.feature.article_categories

import ru.jalsania.clubs.feature.common.data.BottomSheetContent

internal class HideBusyRequireAuthStep(
  private val viewModel: ArticleCategoriesViewModel,
) : suspend () -> Unit {

  override suspend fun invoke() {
    viewModel.isBusyState.value = false
    viewModel.postEvent(ArticleCategoryEvent.BottomSheetDialogEvent(true))
    viewModel.bottomSheetState.value = BottomSheetContent.RequireAuth
  }
}
