/*
 * Turns each list entry into its composable by runtime type. An article becomes a NewArticleView
 * wired to like and comment callbacks, and a text entry becomes a themed string resource. Both
 * callbacks read the list state through the shared reference, so they report the scroll position
 * that exists when tapped. Any other entry type renders nothing.
 */
package ru.jalsania.clubs.feature.article_details

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref
import ru.jalsania.clubs.domain.article.details_elements.TextVO
import ru.jalsania.clubs.domain.article.vo.NewArticleVO
import ru.jalsania.clubs.feature.ui.compose.NewArticleView
import ru.jalsania.clubs.feature.ui.compose.custom_theme.ExtendedJetTheme
import ru.jalsania.model.domain.ListItemVO

/**
 * The index argument is ignored, so output depends only on the item itself.
 */
internal fun ArticleDetailsListItem(
    listener: ArticleDetailsListener,
    listStateRef: Ref.ObjectRef<LazyListState>
): @Composable LazyItemScope.(Int, ListItemVO) -> Unit = { _, item ->
    when (item) {
        is NewArticleVO -> {
            // Both callbacks are rebuilt each time this item composes and capture the same
            // listener and reference.
            NewArticleView(
                article = item,
                onArticleIdClick = ArticleDetailsLikeAction(listener, listStateRef),
                onDetailClick = ArticleDetailsCommentAction(listener, listStateRef),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 28.dp, end = 16.dp, bottom = 24.dp),
            )
        }
        is TextVO -> {
            // A resourceId of zero or below emits nothing, not even the top padding.
            if (item.resourceId > 0)
                Text(
                    text = stringResource(item.resourceId),
                    modifier = Modifier.padding(start = 16.dp, top = 40.dp, end = 16.dp),
                    style = ExtendedJetTheme.typography.body
                )
        }
        else -> {}
    }
}
