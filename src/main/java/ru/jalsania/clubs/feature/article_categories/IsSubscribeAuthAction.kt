/*
 * Handles an unauthorized subscription check by clearing the busy flag and opening a bottom sheet
 * that asks the user to sign in.
 */
package ru.jalsania.clubs.feature.article_categories

import ru.jalsania.clubs.feature.common.data.BottomSheetContent

internal class IsSubscribeAuthAction(
    private val viewModel: ArticleCategoriesViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.isBusyState.value = false
        viewModel.postEvent(ArticleCategoryEvent.BottomSheetDialogEvent(true))
        viewModel.bottomSheetState.value = BottomSheetContent.RequireAuth
    }
}
