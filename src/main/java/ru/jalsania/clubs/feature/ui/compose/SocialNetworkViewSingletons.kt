/*
 * Holds a composable lambda rendering SocialNetworkView for a default-constructed
 * ArticleDetailsVO.
 */
package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.runtime.Composable
import ru.jalsania.clubs.domain.article.vo.ArticleDetailsVO

val socialNetworkViewLambda: @Composable () -> Unit = {
    SocialNetworkView(ArticleDetailsVO())
}
