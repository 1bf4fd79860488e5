package ru.jalsania.clubs.feature.article_details

import androidx.compose.foundation.layout.h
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
    ArticleDetailsHeaderView(
        state.value,
        listener::onFavoriteIconClick,
        { first: Int, second: Int ->
            listener.onCategoryClick(
                first,
                second,
                Pair(listStateRef.element.a.a(), listStateRef.element.a.b())
            )
        },
        Modifier
            .h(1f)
            .h(16.dp, 28.dp, 16.dp, 24.dp)
    )
}
