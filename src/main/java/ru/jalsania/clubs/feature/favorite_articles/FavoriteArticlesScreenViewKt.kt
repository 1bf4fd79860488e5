/*
 * Draws the favourite-articles screen in Compose from a paged flow of mixed items and a set of
 * state flows, plus a preview that feeds it fixed data. FavoriteArticlesScreenView collects every
 * flow as state, builds a top bar, banner and search field, then switches its body on the paging
 * refresh state: a spinner while loading, an error text, or the list with optional subscription
 * dialogs. The first paged item is read as a header: the top bar and the dialogs take clubs from
 * it, and the list renders club headers and article cards by type. User actions go out through
 * FavoriteArticlesListener, and article callbacks also report the scroll position, which comes
 * back in as position.
 */
package ru.jalsania.clubs.feature.favorite_articles

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import ru.jalsania.clubs.domain.FakeVOs
import ru.jalsania.clubs.domain.FilterClub
import ru.jalsania.clubs.domain.article.FavoritesItem
import ru.jalsania.clubs.domain.article.vo.ArticleVO
import ru.jalsania.clubs.domain.club.vo.ClubFavoritesVO
import ru.jalsania.clubs.domain.club.vo.ClubVO
import ru.jalsania.clubs.domain.club.vo.ClubsVO
import coil.compose.rememberAsyncImagePainter
import ru.jalsania.clubs.feature.ui.compose.ClubsDropdownMenu
import ru.jalsania.clubs.feature.ui.compose.SearchQuery
import ru.jalsania.clubs.feature.ui.compose.SearchView
import ru.jalsania.clubs.feature.ui.compose.SubscriptionDialogSuccessSimple
import ru.jalsania.clubs.feature.ui.compose.TopBarView
import ru.jalsania.clubs.feature.ui.compose.custom_theme.ExtendedJetTheme
import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme
import ru.jalsania.clubs.feature.ui.compose.custom_theme.palette3
import ru.jalsania.clubs.feature.ui.compose.custom_theme.palette4
import ru.jalsania.clubs.feature.ui.compose.FavoriteArticleView
import ru.jalsania.clubs.feature.ui.compose.SubscriptionShortDialog
import ru.jalsania.clubs.R

/**
 * Renders the screen in the IDE preview with a club header followed by fake articles, a listener
 * whose methods do nothing, and state flows that never change.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
fun PreviewFavoriteArticles(){
    // The header goes first, so the screen's empty-list check sees it as the single remaining item
    // when there are no articles.
    val items = ArrayList<FavoritesItem>()
    items.add(ClubFavoritesVO(clubFilteredId = 1, clubs = FakeVOs.clubs()))
    items.addAll(FakeVOs.articles())
    // flowOf emits this one PagingData once, so the preview never loads further pages.
    val data = flowOf(PagingData.from(items))
    // Every callback is empty, so clicks in the preview change nothing.
    val listener = object : FavoriteArticlesListener {
        override fun onBackClick() {
        }
        override fun onNavigateToArticle(id: Int, position: Pair<Int, Int>) {
        }

        override fun onNavigateWithArgs(
            categoryId: Int,
            clubId: Int,
            position: Pair<Int, Int>
        ) {
        }

        override fun onCloseSubscriptionSuccessClick() {

        }

        override fun onSubscribeClick(email: String) {
        }

        override fun onCloseDialogClick() {
        }

        override fun onTopBarMenuClick(filter: FilterClub) {
        }

        override fun onSubscribeChanged(isSubscribed: Boolean) {
        }

        override fun searchQueryChanged(query: String) {
        }

        override fun onClubClick(clubId: Int) {
        }

        override fun onFavoriteClick(articleId: Int) {
        }

        override fun onClubSubscribed(clubId: Int) {
        }

        override fun onClubUnsubscribed(clubId: Int) {
        }
    }
    // The values are fixed. Favourite clubs exist. The dialog pair starts with 0, so no short
    // dialog shows. Success is false. The favourite id list is empty, so the top bar gets no
    // favourites. The banner URL is empty, and the submenu flag is false.
    val visibleStateFlow: StateFlow<Boolean> = MutableStateFlow(true)
    // Pair(0, 0) opens the list at its first item with no offset.
    val position = Pair(0, 0)
    val subscriptionDialogState: StateFlow<Pair<Int, String>> = MutableStateFlow(Pair(0, ""))
    val subscriptionSuccess: StateFlow<Boolean> = MutableStateFlow(false)
    val favoritesFlow: StateFlow<List<Int>> = MutableStateFlow(emptyList())
    val topBannerImageFlow: StateFlow<String> = MutableStateFlow("")
    val isCloseSubMenuFlow: StateFlow<Boolean> = MutableStateFlow(false)

    FavoriteArticlesScreenView(
        data,
        listener,
        visibleStateFlow,
        position,
        subscriptionDialogState,
        subscriptionSuccess,
        favoritesFlow,
        topBannerImageFlow,
        isCloseSubMenuFlow
    )
}

/**
 * Composes the screen from state it never changes itself: items, flags and dialog data arrive as
 * flows, the scroll position arrives as a first-visible index and pixel offset, and every action
 * is handed to listener.
 */
@Composable
fun FavoriteArticlesScreenView(
    pagingItemsFlow: Flow<PagingData<FavoritesItem>>,
    listener: FavoriteArticlesListener,
    isFavoriteClubsExist: StateFlow<Boolean>,
    position: Pair<Int, Int>,
    subscriptionDialogState: StateFlow<Pair<Int, String>>,
    subscriptionSuccess: StateFlow<Boolean>,
    favoritesFlow: StateFlow<List<Int>>,
    topBannerImageFlow: StateFlow<String>,
    isCloseSubMenuFlow: StateFlow<Boolean>
) {
    // The paging items supply loadState, itemCount and indexed access to both the top bar and the
    // body; each other flow is read as State, so a new value recomposes only the parts that read
    // it.
    val pagingItems = pagingItemsFlow.collectAsLazyPagingItems()
    val favoriteClubsExist = isFavoriteClubsExist.collectAsState()
    val dialogState = subscriptionDialogState.collectAsState()
    val subscriptionSuccessState = subscriptionSuccess.collectAsState()
    val favoritesState = favoritesFlow.collectAsState()
    val topBannerImage = topBannerImageFlow.collectAsState()
    val isCloseSubMenu = isCloseSubMenuFlow.collectAsState()
    // Replaced by the remembered state once the list is shown; read by the item callbacks for the scroll position
    var listState  = LazyListState()
    // The search field is shown this remembered query; typing is reported through
    // listener.searchQueryChanged and not written back here.
    val searchQuery = remember { mutableStateOf(SearchQuery("")) }
    MainTheme {
        // The Scaffold fills the screen on a light gray background; its top bar stacks filters,
        // banner and search above a body that changes with the refresh state.
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.LightGray, RectangleShape),
            topBar = {
                Column {
                    // The filter starts as FavoriteScreen(3) and is remembered across
                    // recompositions; TopBarView receives the State itself, so it can read and
                    // replace the value.
                    val filterState = remember { mutableStateOf(value = FilterClub.FavoriteScreen(3)) }
                    // Clubs come from the first paged item only when it is a ClubsVO; otherwise,
                    // including before anything has loaded, the default ClubsVO's list is used.
                    val clubs = ((if (pagingItems.itemCount > 0) pagingItems[0] else null) as? ClubsVO)?.clubs
                        ?: ClubsVO().clubs
                    TopBarView(
                        onFilterApplied = listener::onTopBarMenuClick,
                        onBackClick = listener::onBackClick,
                        filterType = filterState,
                        listener = listener,
                        isFavoriteExist = favoriteClubsExist,
                        // the user's clubs: those of the list whose ids the favourites request gave
                        favorites = clubs.filter { it.id in favoritesState.value },
                        clubs = clubs,
                        expandSubMenu = isCloseSubMenu
                    )
                    // The banner is loaded asynchronously from the URL in topBannerImageFlow and
                    // scaled to the full width, with its height following the image.
                    Image(
                        painter = rememberAsyncImagePainter(topBannerImage.value),
                        contentDescription = "image club",
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        contentScale = ContentScale.FillWidth
                    )
                    SearchView(
                        modifier = Modifier.padding(
                            start = 16.dp,
                            top = 16.dp,
                            end = 16.dp,
                            bottom = 0.dp
                        ),
                        onValueChange = listener::searchQueryChanged,
                        query = searchQuery.value
                    )
                }
            },
            content = {
                when (pagingItems.loadState.refresh) {
                    is LoadState.Loading -> {
                        // While the first load or a refresh runs, the title stays visible and a 50
                        // dp spinner sits centred in the remaining space.
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                        ) {
                            FavoriteArticleScreenTitle()
                            Box(
                                modifier = Modifier.fillMaxSize()
                            )
                            {
                                CircularProgressIndicator(
                                    modifier = Modifier
                                        .size(50.dp)
                                        .align(Alignment.Center),
                                    color = palette3
                                )
                            }
                        }
                    }

                    is LoadState.Error -> {
                        // A failed refresh shows the title and a fixed literal message instead of
                        // the list; nothing in this branch starts another load.
                        Column {
                            FavoriteArticleScreenTitle()
                            Text("Произошла непредвиденная ошибка.")
                        }
                    }

                    else -> {
                        // The short subscription dialog shows only while the pair's first value is
                        // 1, prefilled with the email from the second value; Pair(0, "") as in the
                        // preview shows none. Closing and submitting only call the listener, so
                        // the dialog goes away only when the flow emits a new pair.
                        if (dialogState.value.first == 1) {
                            // The dialog's club is the first club of a ClubsVO at position 0, or
                            // an empty ClubVO when the first item is missing or of another type.
                            val club = ((if (pagingItems.itemCount > 0) pagingItems[0] else null) as? ClubsVO)?.clubs?.get(0) ?: ClubVO()
                            SubscriptionShortDialog(
                                clubVO = club,
                                email = dialogState.value.second,
                                onChange = listener::onCloseDialogClick,
                                onSubmit = listener::onSubscribeClick,
                            )
                        }
                        // The success dialog shows while subscriptionSuccess is true and picks its
                        // club the same way as the short dialog.
                        if (subscriptionSuccessState.value) {
                            val club = ((if (pagingItems.itemCount > 0) pagingItems[0] else null) as? ClubsVO)?.clubs?.get(0) ?: ClubVO()
                            SubscriptionDialogSuccessSimple(
                                club = club,
                                onClose = listener::onCloseSubscriptionSuccessClick
                            )
                        }
                        // The initial index and offset are used only when this state is first
                        // created, so later values of position do not move the list. Because the
                        // call sits in this branch, a pass through Loading drops the state and the
                        // list starts again at position. Example: Pair(5, 120) opens with item 5
                        // first, scrolled 120 px into it.
                        listState = rememberLazyListState(
                            initialFirstVisibleItemIndex = position.first,
                            initialFirstVisibleItemScrollOffset = position.second
                        )
                        Column {
                            // navigationBarsPadding keeps the last rows clear of the system
                            // navigation bar.
                            LazyColumn(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .navigationBarsPadding(),
                                state = listState,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Null items, which paging gives for entries not yet loaded,
                                // render nothing. Any item that is neither a ClubFavoritesVO nor
                                // an ArticleVO also renders nothing, since the when has no else
                                // branch.
                                itemsIndexed(pagingItems) { _, item ->
                                    item?.let {
                                        when (item) {
                                            is ClubFavoritesVO -> {
                                                // The title is drawn inside the club header row, so
                                                // it scrolls away with the list.
                                                FavoriteArticleScreenTitle()
                                                Spacer(modifier = Modifier.height(24.dp))
                                                // The dropdown receives the header's clubs,
                                                // listener::onClubClick for club choices, and
                                                // clubFilteredId as its last argument.
                                                ClubsDropdownMenu(
                                                    Modifier.padding(horizontal = 16.dp),
                                                    clubs = item.clubs,
                                                    listener::onClubClick,
                                                    item.clubFilteredId
                                                )
                                            }

                                            is ArticleVO -> {
                                                // Each card callback falls back to this item's own
                                                // ids when the card reports null. Opening an article
                                                // or a category sends the first visible index and
                                                // offset, read at click time from the remembered
                                                // listState; clicking while item 3 is first and
                                                // scrolled 40 px sends Pair(3, 40). The category
                                                // action always sends item.clubId as the club, and
                                                // the icon click passes the article id to
                                                // onFavoriteClick.
                                                FavoriteArticleView(
                                                    article = item,
                                                    modifier = Modifier
                                                        .padding(
                                                            start = 16.dp,
                                                            top = 32.dp,
                                                            end = 16.dp,
                                                            bottom = 0.dp
                                                        ),
                                                    onItemClick = {
                                                        listener.onNavigateToArticle(
                                                            it ?: item.id,
                                                            Pair(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset)
                                                        )
                                                    },
                                                    // the category screen takes the category and
                                                    // its club; the card reports the article id
                                                    // with the category id
                                                    onActionClick = { _, categoryId ->
                                                        listener.onNavigateWithArgs(
                                                            categoryId ?: item.category.id,
                                                            item.clubId,
                                                            Pair(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset)
                                                        )
                                                    },
                                                    onIconClick = {
                                                        listener.onFavoriteClick(it ?: item.id)
                                                    }
                                                )
                                            }
                                        }

                                    }
                                }
                                // This extra row after all paged items holds only the empty
                                // message, so the message appears below the header and not in
                                // place of it. Example: a header with no articles gives itemCount
                                // 1 and shows the text once no further pages remain; a header with
                                // three articles gives 4 and shows nothing.
                                item {
                                    // Only the clubs header is loaded: the list of favorites is empty
                                    if (pagingItems.loadState.append.endOfPaginationReached
                                        && pagingItems.itemCount == 1
                                    ) {
                                        Text(
                                            text = stringResource(R.string.list_is_empty),
                                            modifier = Modifier.padding(16.dp),
                                            style = ExtendedJetTheme.typography.body.copy(
                                                color = palette4,
                                                fontSize = 20.sp
                                            )
                                        )
                                    }
                                }
                            }
                            Spacer(modifier = Modifier.height(74.dp))
                        }
                    }
                }
            }
        )
    }
}

/**
 * Draws the screen title used in the loading and error states and in the club header row. It is
 * inset 16 dp on the sides and top, in the body style recoloured to palette4 at 20 sp.
 */
@Composable
fun FavoriteArticleScreenTitle() {
    Text(
        text = stringResource(id = R.string.feature_favorite_articles_screen_title),
        modifier = Modifier.padding(
            start = 16.dp,
            top = 16.dp,
            end = 16.dp,
            bottom = 0.dp
        ),
        style = ExtendedJetTheme.typography.body.copy(
            color = palette4,
            fontSize = 20.sp
        )
    )
}
