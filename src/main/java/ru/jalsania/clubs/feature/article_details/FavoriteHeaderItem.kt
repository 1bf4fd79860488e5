/*
 * Renders the article header as a lazy list item, full width, from the current article state. Cart
 * clicks go straight to the listener. The two-int click is forwarded to onCommentClick together
 * with the list's first visible index and scroll offset, both read when the click happens.
 */
package ru.jalsania.clubs.feature.article_details

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref
import ru.jalsania.clubs.domain.article.vo.ArticleDetailsVO
import ru.jalsania.clubs.feature.ui.compose.ArticleDetailsHeaderView

@Composable
fun LazyItemScope.FavoriteHeaderItem(
    state: MutableState<ArticleDetailsVO>,
    listener: ArticleDetailsListener,
    listStateRef: Ref.ObjectRef<LazyListState>
) {
    // Padding is given as start 16, top 28, end 16 and bottom 24 dp.
    ArticleDetailsHeaderView(
        state.value,
        listener::onCartClick,
        { first: Int, second: Int ->
            listener.onCommentClick(
                first,
                second,
                Pair(listStateRef.element.firstVisibleItemIndex, listStateRef.element.firstVisibleItemScrollOffset)
            )
        },
        Modifier
            .fillMaxWidth(1f)
            .padding(16.dp, 28.dp, 16.dp, 24.dp)
    )
}
