/*
 * One-shot events the article details view model sends to its fragment: navigation by destination
 * id, going back, opening a product, a resource-id error toast, notification permission checks,
 * opening settings, bottom sheet visibility and authorization.
 */
package ru.jalsania.clubs.feature.article_details

import android.os.Bundle

sealed class ArticleDetailsEvent {
    class NavEvent(
        val destinationId: Int,
        val args: Bundle?
    ) : ArticleDetailsEvent()

    object BackEvent : ArticleDetailsEvent()
    class OpenProductEvent(
        val productId: Long
    ) : ArticleDetailsEvent()

    class ErrorEvent(
        val messageResId: Int
    ) : ArticleDetailsEvent()

    object CheckPostNotificationEvent : ArticleDetailsEvent()
    object OpenSettings : ArticleDetailsEvent()

    class BottomSheetDialogEvent(val visible: Boolean) : ArticleDetailsEvent()
    object NavigateToAuthorization : ArticleDetailsEvent()
}
