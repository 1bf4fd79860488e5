package ru.jalsania.clubs.feature.article_categories

import ru.jalsania.clubs.feature.common.AuthListener
import ru.jalsania.clubs.feature.main_clubs.SubscribeClubListener
import ru.jalsania.clubs.feature.ui.compose.PromptNotificationSettingsListener

/**
 * Combines the club subscription, notification-settings prompt and auth callbacks with this
 * screen's own actions.
 */
interface ArticleCategoryListener : SubscribeClubListener, PromptNotificationSettingsListener, AuthListener {

  fun onSettingsClick()

  fun onArticleClicked(articleId: Int, pair: Pair<Int, Int>)

  fun onFavoriteChanged(categoryId: Int, isFavorite: Pair<Int, String>)

  fun onLoginClick()

  fun onCategoryChanged(categoryId: Int, articleId: Int)

  fun onSubscribeClick()

  fun onRetry()

  fun onMessage(message: String)
}
