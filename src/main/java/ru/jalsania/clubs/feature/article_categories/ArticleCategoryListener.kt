/*
 * Gathers the callbacks the article category UI raises, adding to the subscribe,
 * notification-settings prompt and auth listeners it extends, so an implementer must handle all of
 * them.
 */
package ru.jalsania.clubs.feature.article_categories

import ru.jalsania.clubs.feature.common.AuthListener
import ru.jalsania.clubs.feature.main_clubs.SubscribeClubListener
import ru.jalsania.clubs.feature.ui.compose.PromptNotificationSettingsListener

interface ArticleCategoryListener : SubscribeClubListener, PromptNotificationSettingsListener, AuthListener {

  fun onSettingsClick()

  fun onArticleClicked(articleId: Int, pair: Pair<Int, Int>)

  fun onClubClicked(clubId: Int, pair: Pair<Int, Int>)

  fun onLoginClick()

  fun onCategoryChanged(categoryId: Int, clubId: Int)

  fun onSubscribeClick()

  fun onBack()

  fun onMessage(message: String)
}
