package ru.jalsania.clubs.feature.article_details

import ru.jalsania.clubs.feature.common.AuthListener
import ru.jalsania.clubs.feature.main_clubs.SubscribeClubListener
import ru.jalsania.clubs.feature.ui.compose.PromptNotificationSettingsListener

/**
 * Screen click callbacks, plus club subscription, notification settings prompt and auth callbacks
 * inherited from the parent interfaces.
 */
interface ArticleDetailsListener : SubscribeClubListener, PromptNotificationSettingsListener, AuthListener {
    fun onCategoryClick(type: Int)
    fun onBackClick()
    fun onLikeClick(id: Int, valueToId: Pair<Int?, Int?>)
    fun onCommentClick(id: Int, count: Int, valueToId: Pair<Int?, Int?>)
    fun onShareClick()
    fun onLinkClick(url: String)
    fun onFavoriteClick(id: Int, valueToId: Pair<Int?, Int?>)
    fun onRetryClick()

    fun onBuyClick()

    /**
     * Gets both the Int id and the Long productId; onProductCardClick takes only a Long id.
     */
    fun onProductClick(id: Int, productId: Long)

    fun onCartClick()
    fun onSubscriptionsClick()
    fun onProductCardClick(id: Long, valueToId: Pair<Int?, Int?>)
}
