/*
 * Stops loading, then posts an event that opens the bottom sheet and sets its content to
 * RequireAuth.
 */
package ru.jalsania.clubs.feature.article_details

import ru.jalsania.clubs.feature.common.data.BottomSheetContent

internal fun ArticleDetailsViewModel.errorHandler3() {
    isLoading.value = false

    postEvent(ArticleDetailsEvent.BottomSheetDialogEvent(true))

    bottomSheetContent.value = BottomSheetContent.RequireAuth
}
