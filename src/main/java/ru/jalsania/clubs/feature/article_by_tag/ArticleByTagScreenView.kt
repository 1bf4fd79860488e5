/*
 * Draws a screen of articles for a tag: a top bar with a back icon and a tappable search bar, then
 * a scrolling list with an optional tag strip and paged items. The state supplies the tags and
 * paging data. The position pair sets where the list starts scrolled, and taps go out through the
 * listener. While the paging refresh is loading, the list shows a spinner. Otherwise it draws each
 * paged item as either a text block or an article card. Opening an article reports the current
 * first visible index and offset, so that pair can later be passed back in as position to restore
 * the scroll.
 */
package ru.jalsania.clubs.feature.article_by_tag

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import kotlin.Pair
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import ru.jalsania.clubs.R
import ru.jalsania.clubs.domain.article.details_elements.TextVO
import ru.jalsania.clubs.domain.article.vo.NewArticleVO
import ru.jalsania.clubs.feature.ui.compose.ListTagView
import ru.jalsania.clubs.feature.ui.compose.NewArticleView
import ru.jalsania.clubs.feature.ui.compose.SearchBarView
import ru.jalsania.clubs.feature.ui.compose.custom_theme.ExtendedJetTheme
import ru.jalsania.clubs.feature.ui.compose.custom_theme.palette6

/**
 * Marked non-skippable, so Compose runs the body again whenever the caller recomposes, even if
 * state, position and listener are unchanged.
 */
@Composable
@NonSkippableComposable
fun ArticleByTagScreenView(
    state: ArticleByTagState,
    position: Pair<Int, Int>,
    listener: ArticleByTagListener
) {
    // Wraps the state's paging value in a one-shot flow, with PagingData.empty() as the default,
    // and collects it into LazyPagingItems. The list below reads load state, item count and items
    // from it.
    val pagingItems = flowOf(state.articles.valueOrDefault(PagingData.empty())).collectAsLazyPagingItems()
    // Tags are read the same way, with an empty list as the default. An empty list hides the tag
    // strip in the list.
    val tags by MutableStateFlow(state.tags.valueOrDefault(emptyList())).collectAsState()
    // Placeholder that the content lambda replaces with a remembered state. The card click
    // callbacks read this variable when the click happens, so they see the remembered state, not
    // this one.
    var listState = LazyListState(0, 0)
    // Remembered across recompositions, so the expanded flag handed to ListTagView keeps its value
    // between redraws. It starts as false.
    val selectedTag = remember { mutableStateOf(false) }

    // Records whether this composition pass took the loading branch. The content lambda resets it
    // to false, and only the spinner branch sets it to true.
    var loadingFlag = false

    // Spinner item with 100dp vertical padding, shown as the only paged row while the refresh is
    // loading.
    val progressIndicator: @Composable LazyItemScope.() -> Unit = {
        CircularProgressIndicator(
            modifier = Modifier.padding(vertical = 100.dp).size(28.dp),
            color = palette6
        )
    }

    // Centred empty-result caption, built as a list item so it can sit inside the LazyColumn.
    val message: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.nothing_found_caption),
            modifier = Modifier.padding(16.dp).fillMaxWidth()
                .padding(start = 16.dp, top = 24.dp, end = 16.dp),
            style = ExtendedJetTheme.typography.body,
            textAlign = TextAlign.Center
        )
    }

    // Fills the whole screen with a dark grey rectangular background behind both the top bar and
    // the list.
    Scaffold(
        modifier = Modifier.fillMaxSize().background(
            color = Color.DarkGray,
            shape = RectangleShape
        ),
        topBar = {
            Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                // The back icon comes first and the search bar takes the remaining width of the
                // row.
                Row {
                    Icon(
                        painter = painterResource(R.drawable.arrow_back),
                        contentDescription = "back",
                        modifier = Modifier.padding(16.dp).width(20.dp).height(20.dp).clickable {
                            // The 20dp icon with 16dp padding is the tap target for going back.
                            listener.onBack()
                        },
                        tint = palette6
                    )
                    // The search bar is wrapped in a clickable modifier, so a tap anywhere on it
                    // calls listener.onClose.
                    SearchBarView(
                        modifier =
                            Modifier.fillMaxWidth().clickable {
                                listener.onClose()
                            }
                    )
                }
            }
        },
        content = {
            listState =
                androidx.compose.foundation.lazy.rememberLazyListState(
                    position.first,
                    position.second
                )

            loadingFlag = false

            Column {
                // weight(1f) gives the list all the column height left after the fixed spacer
                // below it.
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    state = listState
                ) {
                    // The tag strip is the first list item and is added only when at least one tag
                    // exists.
                    if (tags.isNotEmpty()) {
                        // ListTagView gets the tags, the listener's onTagSelected as its callback
                        // and the remembered expanded flag.
                        item {
                            ListTagView(
                                tagList = tags,
                                modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
                                function = listener::onTagSelected,
                                expandedTags = selectedTag
                            )
                        }
                    }

                    // While the refresh is loading, the list holds only the optional tag strip and
                    // the spinner. Paged items are not drawn until the refresh leaves the Loading
                    // state.
                    if (pagingItems.loadState.refresh is LoadState.Loading) {
                        loadingFlag = true
                        item(content = progressIndicator)
                    } else {
                        // Items are drawn only when itemCount is above 1. For example, a count of
                        // 1 or 0 falls through to the else-if branch.
                        if (pagingItems.itemCount > 1) {
                            loadingFlag = false

                            // The index is ignored, and a null item, such as a not-yet-loaded
                            // slot, draws nothing.
                            itemsIndexed(pagingItems) { _, vo ->
                                vo?.let {
                                    when (it) {
                                        is TextVO -> {
                                            // A positive resourceId is shown as a localized string
                                            // with a 40dp top gap. Any other value, for example 0,
                                            // falls to the raw content text, which uses a 16dp top
                                            // gap and a 24dp bottom gap.
                                            if (it.resourceId > 0) {
                                                Text(
                                                    text = stringResource(it.resourceId),
                                                    modifier =
                                                        androidx.compose.ui.Modifier.padding(
                                                            start = 16.dp,
                                                            top = 40.dp,
                                                            end = 16.dp
                                                        ),
                                                        style = ExtendedJetTheme.typography.body
                                                )
                                            } else {
                                                Text(
                                                    text = it.content,
                                                    modifier =
                                                        androidx.compose.ui.Modifier
                                                            .padding(
                                                                start = 16.dp,
                                                                top = 16.dp,
                                                                end = 16.dp,
                                                                bottom = 24.dp
                                                            ),
                                                    style = ExtendedJetTheme.typography.body
                                                )
                                            }
                                        }
                                        is NewArticleVO -> {
                                            // Both card callbacks take the scroll position when
                                            // clicked. For example, with item 5 at the top and
                                            // scrolled 120px, the listener receives Pair(5, 120).
                                            // onDetailClick passes categoryId before clubId, the
                                            // reverse of the lambda's parameter order.
                                            NewArticleView(
                                                article = it,
                                                onArticleIdClick = { id ->
                                                    listener.onArticleOpened(
                                                        id,
                                                        Pair(
                                                            listState.firstVisibleItemIndex,
                                                            listState.firstVisibleItemScrollOffset
                                                        )
                                                    )
                                                },
                                                onDetailClick = { clubId, categoryId ->
                                                    listener.onArticleOpenedWithArgs(
                                                        categoryId,
                                                        clubId,
                                                        Pair(
                                                            listState.firstVisibleItemIndex,
                                                            listState.firstVisibleItemScrollOffset
                                                        )
                                                    )
                                                },
                                                modifier =
                                                    androidx.compose.ui.Modifier.padding(
                                                        start = 16.dp,
                                                        top = 16.dp,
                                                        end = 16.dp,
                                                        bottom = 0.dp
                                                    )
                                            )
                                        }
                                        else -> {
                                            // Unknown ListItemVO type, do nothing
                                        }
                                    }
                                }
                            }
                        } else if (loadingFlag) {
                            // The caption is added only when loadingFlag is true at this point in
                            // the pass.
                            item(content = message)
                        }
                    }
                }

                // Fixed 74dp gap under the list, so the list's last row ends 74dp above the bottom
                // of the content area.
                Spacer(Modifier.height(74.dp))
            }
        }
    )
}
