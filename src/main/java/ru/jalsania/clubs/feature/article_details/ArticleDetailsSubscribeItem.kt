/*
 * Builds a list item that shows a subscribe prompt for the article's club only while isSubscribed
 * is false, with link and subscribe taps going straight to the listener.
 */
package ru.jalsania.clubs.feature.article_details

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.jalsania.clubs.domain.article.vo.ArticleDetailsVO
import ru.jalsania.clubs.feature.ui.compose.SubscribeView

internal fun ArticleDetailsSubscribeItem(
    isSubscribed: State<Boolean>,
    listener: ArticleDetailsListener,
    articleDetails: MutableState<ArticleDetailsVO>
): @Composable LazyItemScope.() -> Unit = {
    if (!isSubscribed.value) {
        // The club is read from the mutable details state, so a replaced value shows after
        // recomposition.
        SubscribeView(
            club = articleDetails.value.club,
            onValueChange = listener::onLinkClick,
            onAction = listener::onSubscribeClick,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        // The gap below appears only together with the prompt.
        Spacer(Modifier.height(16.dp))
    }
}
