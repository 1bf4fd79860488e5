package ru.jalsania.clubs.feature.article_details

import ru.jalsania.clubs.feature.common.AuthListener
import ru.jalsania.clubs.feature.main_clubs.SubscribeClubListener
import ru.jalsania.clubs.feature.ui.compose.PromptNotificationSettingsListener

/**
 * Screen click callbacks, plus club subscription, notification settings prompt and auth callbacks
 * inherited from the parent interfaces. position is the list's scroll position (first visible item
 * index, its offset).
 */
interface ArticleDetailsListener : SubscribeClubListener, PromptNotificationSettingsListener, AuthListener {
    fun onCategoryClick(categoryRes: Int)
    fun onBackClick()
    fun onLikeClick(articleId: Int, mailing: Pair<Int, Int>)
    fun onCommentClick(clubId: Int, categoryId: Int, mailing: Pair<Int, Int>)
    fun onShareClick()
    fun onLinkClick(email: String)
    fun onFavoriteClick(clubId: Int, mailing: Pair<Int, Int>)
    fun onCartIconClick(productCount: Int, productId: Long)
    fun onSubscribeClick()

    fun onBuyClick()

    fun onCartClick()
    fun onSubscriptionsClick()
    fun onProductCardClick(productId: Long, mailing: Pair<Int, Int>)
}
