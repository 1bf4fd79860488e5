/*
 * Draws the article search screen in Compose. A top bar holds a back icon and a search field. The
 * body shows one of several things: a progress indicator, an error message, the recent query
 * history, a "nothing found" message, or a paged list of headings and article cards. Values are
 * read from the state holder with fallbacks, and the paging data is wrapped in a flow and
 * collected into lazy paging items. User actions go out through the listener. The caller passes in
 * a scroll position to seed the list, and the screen sends the current position back when an
 * article is opened so it can be restored later.
 */
package ru.jalsania.clubs.feature.article_search

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import kotlinx.coroutines.flow.flowOf
import ru.jalsania.clubs.domain.FakeVOs
import ru.jalsania.clubs.domain.article.details_elements.TextVO
import ru.jalsania.clubs.domain.article.vo.NewArticleVO
import ru.jalsania.clubs.feature.ui.compose.HistoryItemView
import ru.jalsania.clubs.feature.ui.compose.MessageView
import ru.jalsania.clubs.feature.ui.compose.NewArticleView
import ru.jalsania.clubs.feature.ui.compose.SearchQuery
import ru.jalsania.clubs.feature.ui.compose.SearchView
import ru.jalsania.clubs.feature.ui.compose.custom_theme.BackIconColor
import ru.jalsania.clubs.feature.ui.compose.custom_theme.ClearColor
import ru.jalsania.clubs.feature.ui.compose.custom_theme.ExtendedJetTheme
import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme
import ru.jalsania.clubs.feature.ui.compose.custom_theme.ProgressColor
import ru.jalsania.model.domain.ListItemVO
import ru.jalsania.clubs.R

/**
 * NonSkippableComposable makes this function recompose whenever its parent does, even if the
 * arguments are equal, so the state values below are re-read each time.
 */
@Composable
@NonSkippableComposable
fun ArticleSearchScreenView(
    state: ArticleSearchState,
    position: Pair<Int, Int>,
     listener: ArticleSearchActionHandler) {
    // The flow is remembered with the current paging data value as the key, so a new flow is built
    // only when that value changes; rebuilding it on every recomposition would restart collection.
    // An unset value becomes empty paging data.
    val pagingItems = remember(state.pagingData.value) { flowOf(state.pagingData.valueOrDefault(PagingData.empty())) }.collectAsLazyPagingItems()
    val history = state.history.valueOrDefault(emptyList())
    // Loading falls back to true when unset. Because of this, a fresh state with a non-empty
    // history lands in the history branch rather than the list.
    val loading : Boolean = state.loading.valueOrDefault(true)
    // This is a plain state created again on each recomposition. In the branch with no refresh
    // loading and no error, it is replaced by a remembered one, and the article click lambdas read
    // whichever state is held at that moment.
    var listState = LazyListState(0, 0)
    // This holds the text shown in the search field. Typing does not write here and only calls
    // updateQuery; picking a history item does write here.
    val queryState = remember { mutableStateOf(SearchQuery("")) }
    // set while a refresh is loading, so "nothing found" appears only after a load
    var screenFirstState by remember { mutableStateOf(false) }
    Scaffold(topBar = {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp)
        ) {
            Row {
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_back),
                    modifier = Modifier
                        .padding(16.dp)
                        .size(20.dp)
                        .clickable { listener.navigateUp() },
                    contentDescription = "back",
                    tint = BackIconColor
                )
                SearchView(modifier = Modifier
                    .fillMaxWidth()
                    .padding(0.dp, 0.dp, 16.dp, 0.dp),
                    onValueChange = {
                        listener.updateQuery(it)
                    }, onSearch = listener::onSearchClick,
                    query = queryState.value)
            }
        }
    }, modifier = Modifier
        .fillMaxSize()
        .background(Color.White), content = {
        if (pagingItems.loadState.refresh is LoadState.Loading)  {
            // Set during composition while the refresh is in flight. It is cleared again when the
            // history or the list is shown.
            screenFirstState = true
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(modifier = Modifier.size(50.dp), color = ProgressColor)
            }
        }
        else {
            // Any non-empty error string shows the generic no-results text; the error text itself
            // is not displayed.
            if (state.error.valueOrDefault("") != "") {
                MessageView(Modifier.fillMaxWidth(), message = stringResource(id = R.string.no_results))
            } else {
                // The position pair is read as (index, scroll offset) and is used only when this
                // remembered state is first created. For example, (3, 120) opens with item 3
                // scrolled up by 120 px.
                listState = rememberLazyListState(position.first, position.second)
                // History is shown only while loading is true and there is at least one past
                // query. Clearing the flag means "nothing found" cannot appear again until another
                // refresh has been seen.
                if (loading && history.isNotEmpty()) {
                    screenFirstState = false
                    Column (modifier = Modifier){
                        Row(modifier = Modifier.fillMaxWidth()) {
                            Text(
                                text = stringResource(id = R.string.lastArticles),
                                modifier = Modifier
                                    .padding(16.dp, 16.dp, 16.dp, 0.dp)
                                    .alignByBaseline(),
                                style = ExtendedJetTheme.typography.heading
                            )
                            Text(
                                text = stringResource(id = R.string.clear),
                                modifier = Modifier
                                    .padding(16.dp, 16.dp, 16.dp, 0.dp)
                                    .clickable { listener.clearQuery() },
                                color = ClearColor,
                                style = ExtendedJetTheme.typography.inter
                            )
                        }
                        // Picking an entry both forwards the query to the listener and puts it
                        // into the search field. The clear callback goes straight to the listener.
                        history.forEach { item ->
                            HistoryItemView(
                                Modifier.fillMaxWidth(),
                                text = item,
                                { query ->
                                    listener.updateQuery(query)
                                    queryState.value = SearchQuery(query)
                                },
                                listener::onHistoryItemClearClick
                            )
                        }
                    }
                }
                else if (pagingItems.itemCount <= 1 && !loading) {
                    // The message is shown only if a refresh was observed since the flag was last
                    // cleared. Otherwise this branch draws nothing.
                    if (screenFirstState) {
                        MessageView(Modifier.fillMaxWidth(), message = stringResource(id = R.string.nothing_found))
                    }
                } else {
                    screenFirstState = false
                    // When loading is true and the history is empty, this branch leaves the body
                    // blank.
                    if (!loading) {
                        LazyColumn(state = listState) {
                            // Entries can be null while a page is still loading. Nulls and any
                            // type other than the two handled below fall into the empty else
                            // branch and draw nothing.
                            itemsIndexed(pagingItems) { _: Int, vo: ListItemVO? ->
                                when (vo) {
                                    is TextVO -> {
                                        // A positive resource id marks a section heading taken
                                        // from string resources, drawn with a larger top gap.
                                        // Otherwise the text content is drawn with a larger bottom
                                        // gap.
                                        if (vo.resourceId > 0)
                                            Text(
                                                text = stringResource(id = vo.resourceId),
                                                modifier = Modifier.padding(16.dp, 40.dp, 16.dp, 0.dp),
                                                style = ExtendedJetTheme.typography.heading
                                            )
                                        else Text(
                                            text = vo.content, modifier = Modifier.padding(
                                                16.dp,
                                                16.dp,
                                                16.dp,
                                                24.dp
                                            ),
                                            style = ExtendedJetTheme.typography.heading
                                        )
                                    }
                                    is NewArticleVO -> {
                                        // Both callbacks read the list state when the click
                                        // happens, not when composing, so the pair sent is the
                                        // current first visible index and offset. For example, (5,
                                        // 40) is sent if item 5 is scrolled up by 40 px.
                                        NewArticleView(vo, {
                                            listener.openArticle(
                                                it,
                                                listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset
                                            )
                                        }, { priority, i ->
                                            listener.openArticleAt(
                                                i,
                                                priority,
                                                listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset
                                            )
                                        },
                                            Modifier.padding(
                                                16.dp,
                                                16.dp,
                                                16.dp,
                                                0.dp
                                            )
                                        )
                                    }
                                    else -> {
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    })
}

/**
 * This is the preview entry for the search screen and renders inside MainTheme.
 */
@Composable
@Preview(showSystemUi = false)
fun PreviewSearchScreen() {

    // Builds sample data: a text heading followed by the fake article list.
    val dataList = ArrayList<ListItemVO>().apply {
            add(TextVO(content = "новые статьи"))
            addAll(FakeVOs.articleList())
        }
    MainTheme() {
    }

}
