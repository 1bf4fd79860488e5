package ru.jalsania.clubs.feature.article_details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import kotlin.jvm.internal.Ref
import ru.jalsania.clubs.domain.article.vo.ArticleDetailsVO
import ru.jalsania.clubs.domain.club.vo.ClubsVO
import ru.jalsania.clubs.feature.ui.compose.ClubActions
import ru.jalsania.clubs.feature.ui.compose.GeneralHeaderView

@Composable
fun ArticleDetailsContent(
    state: MutableState<ArticleDetailsVO>,
    listener: ArticleDetailsListener,
    headerState: State<ProductCardVO?>,
    relatedItems: State<List<ProductCardVO>>,
    favoriteState: State<ProductCardVO?>,
    listStateRef: Ref.ObjectRef<LazyListState>
) {
    Column(
        verticalArrangement = Arrangement.c,
        horizontalAlignment = Alignment.m
    ) {
        if (state.value.club.id > 0) {
            GeneralHeaderView(
                state.value.club,
                ClubsVO(state.value.clubs),
                ArticleDetailsTopBarClickHandler(listener, listStateRef),
                listener::onBackClick,
                listener::onSubscribeTopBarClick,
                headerState,
                relatedItems.value,
                listener,
                favoriteState
            )

            if (state.value.club.categories.isNotEmpty()) {
                ClubActions(
                    state.value.club,
                    state.value.category.id,
                    { first: Int, second: Int ->
                        listener.onCategoryClick(
                            first,
                            second,
                            Pair(
                                listStateRef.element.a.a(),
                                listStateRef.element.a.b()
                            )
                        )
                    }
                )
            }
        }
    }
}
