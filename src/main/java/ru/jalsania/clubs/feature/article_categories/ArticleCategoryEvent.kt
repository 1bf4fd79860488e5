/*
 * Defines the closed set of one-shot events the article category screen posts; each subclass
 * carries only what its handler needs.
 */
package ru.jalsania.clubs.feature.article_categories

import android.os.Bundle

sealed class ArticleCategoryEvent {

  object BackEvent : ArticleCategoryEvent()

  class BottomSheetDialogEvent(val visible: Boolean) : ArticleCategoryEvent()

  object CheckPostNotificationEvent : ArticleCategoryEvent()

  class ErrorEvent(val messageId: Int) : ArticleCategoryEvent()

  /**
   * Pairs a navigation action id with the Bundle passed to the destination.
   */
  class NavEvent(
    val actionId: Int,
    val args: Bundle,
  ) : ArticleCategoryEvent()

  object NavigateToAuthorization : ArticleCategoryEvent()

  class ChangeCategoryEvent : ArticleCategoryEvent()

  object OpenSettings : ArticleCategoryEvent()
}
