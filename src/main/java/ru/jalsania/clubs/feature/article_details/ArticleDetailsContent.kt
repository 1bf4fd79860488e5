/*
 * Lays out the top of the article screen from the ArticleDetailsVO held in a MutableState, reading
 * state.value on each recomposition. Header and category clicks are wrapped so the listener also
 * receives the list's first visible item index and scroll offset. These are read from listStateRef
 * when the click happens, not when the layout is built.
 */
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
import ru.jalsania.clubs.feature.ui.compose.CommonHeader

/**
 * The article's top bar: its club's header and, when the club has categories, the categories with
 * the article's own marked.
 */
@Composable
fun ArticleDetailsContent(
    state: MutableState<ArticleDetailsVO>,
    listener: ArticleDetailsListener,
    headerState: State<Boolean>,
    relatedItems: State<List<Int>>,
    favoriteState: State<Boolean>,
    listStateRef: Ref.ObjectRef<LazyListState>
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A club id of zero or less draws nothing at all, categories included.
        if (state.value.club.id > 0) {
            // A new ClubsVO wraps the club list on each recomposition, and like clicks go through
            // LikeClickHandler so they carry the scroll position.
            CommonHeader(
                state.value.club,
                ClubsVO(state.value.clubs),
                LikeClickHandler(listener, listStateRef),
                listener::onBackClick,
                listener::onSubscribeClick,
                headerState,
                relatedItems.value,
                listener,
                favoriteState
            )

            if (state.value.club.categories.isNotEmpty()) {
                // Gets the article's current category id, and the lambda forwards the two ints
                // ClubActions supplies to onCommentClick along with the scroll position.
                ClubActions(
                    state.value.club,
                    state.value.category.id,
                    { first: Int, second: Int ->
                        listener.onCommentClick(
                            first,
                            second,
                            Pair(
                                listStateRef.element.firstVisibleItemIndex,
                                listStateRef.element.firstVisibleItemScrollOffset
                            )
                        )
                    }
                )
            }
        }
    }
}
