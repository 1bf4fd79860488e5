/*
 * Renders the club details screen from one paged list. While the first load runs it shows a
 * centred spinner. On a failed load it shows a toast and nothing else. Otherwise it draws a
 * header, built from the first two list items, above a scrolling feed of texts, articles and
 * interviews. Dialogs and an authentication bottom sheet are driven by the StateFlows passed in,
 * each collected as Compose state so that a new value recomposes the screen. User actions go out
 * through ClubDetailsListener, and most of them carry the current first visible item index and
 * scroll offset, the same index-and-offset form that position uses to place the list when it is
 * first shown.
 */
package ru.jalsania.clubs.feature.club_details

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import ru.jalsania.clubs.domain.article.details_elements.TextVO
import ru.jalsania.clubs.domain.article.vo.ArticleVO
import ru.jalsania.clubs.domain.article.vo.NewArticleVO
import ru.jalsania.clubs.domain.club.vo.ClubVO
import ru.jalsania.clubs.domain.club.vo.ClubsVO
import ru.jalsania.clubs.domain.interview.vo.InterviewVO
import ru.jalsania.clubs.feature.common.data.BottomSheetContent
import ru.jalsania.clubs.feature.ui.compose.ArticleHighlightedView
import ru.jalsania.clubs.feature.ui.compose.ArticleView
import ru.jalsania.clubs.feature.ui.compose.ClubSummaryView
import ru.jalsania.clubs.feature.ui.compose.CommonHeader
import ru.jalsania.clubs.feature.ui.compose.InterviewView
import ru.jalsania.clubs.feature.ui.compose.NewArticleView
import ru.jalsania.clubs.feature.ui.compose.SubscriptionDialogSuccessSimple
import ru.jalsania.clubs.feature.ui.compose.common.AuthBottomSheetView
import ru.jalsania.clubs.feature.ui.compose.custom_theme.ExtendedJetTheme
import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme
import ru.jalsania.clubs.feature.ui.compose.custom_theme.bodyStyle
import ru.jalsania.clubs.feature.ui.compose.custom_theme.palette3
import ru.jalsania.clubs.feature.ui.compose.PromptOpenNotificationSettings
import ru.jalsania.clubs.feature.ui.compose.SubscriptionShortDialog
import ru.jalsania.model.domain.ListItemVO
import ru.jalsania.clubs.R

/**
 * The opt-in is needed for the Material modal bottom sheet APIs used below. What is shown comes
 * from the flows and position, apart from what Compose remembers: the sheet state and the list
 * scroll state.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ClubDetailsScreenView(
    clubDetailsFlow: Flow<PagingData<ListItemVO>>,
    listener: ClubDetailsListener,
    subscriptionDialogState: StateFlow<Pair<Int, String>>,
    position: Pair<Int, Int>,
    isClubFavoriteFlow: StateFlow<Boolean>,
    subscriptionSuccess: StateFlow<Boolean>,
    favoritesFlow: StateFlow<List<Int>>,
    showPromptOpenSettingsFlow: StateFlow<Boolean>,
    bottomDialogStateFlow: StateFlow<BottomSheetContent>,
    expandSubMenuStateFlow: StateFlow<Boolean>,
) {
    // Read through a delegate, so each use below sees the latest Pair. The first value is compared
    // with 1 to decide whether the short subscription dialog shows, and the second value is passed
    // to it as the email.
    val subscriptionDialogState by subscriptionDialogState.collectAsState()
    // Kept as a State object rather than a delegated value because CommonHeader takes the State
    // itself. expandSubMenuState is kept the same way for the same reason.
    val isClubFavoriteState = isClubFavoriteFlow.collectAsState()
    val subscriptionSuccessState by subscriptionSuccess.collectAsState()
    val showPromptOpenSettingsState by showPromptOpenSettingsFlow.collectAsState()
    val bottomDialogState by bottomDialogStateFlow.collectAsState()
    val expandSubMenuState = expandSubMenuStateFlow.collectAsState()

    // Collects the paged list into items that the header and the LazyColumn read by index. Its
    // loadState.refresh chooses which of the three branches below is drawn.
    val lazyPagingItems = clubDetailsFlow.collectAsLazyPagingItems()
    // Replaced by the remembered list state once the content is composed
    var lazyListState = LazyListState(0, 0)
    val favorites by favoritesFlow.collectAsState()

    // Only the refresh state is checked, so an append or prepend that is loading or failing at an
    // end of the list does not replace the content. NotLoading falls through to the else branch.
    when(lazyPagingItems.loadState.refresh) {
        is LoadState.Loading -> {
            // A full-screen box lets the 50 dp spinner be centred. While refresh is Loading, this
            // replaces the whole screen, header included.
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(50.dp).align(Alignment.Center),
                    color = palette3,
                )
            }
        }

        is LoadState.Error -> {
            // Nothing else is drawn while refresh is in Error. The toast is shown once each time
            // this state is entered.
            val context = LocalContext.current
            // Resolved here, during composition, because stringResource is composable and cannot
            // be called inside the effect below.
            val errorMessage = stringResource(id = R.string.toast_error_message)
            LaunchedEffect(Unit) {
                Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
            }
        }

        else -> {
            // Everything in the loaded state, the bottom sheet included, is drawn inside
            // MainTheme.
            MainTheme {
                // Starts Hidden each time this branch enters composition, because the sheet state
                // is remembered inside the branch and is dropped when refresh leaves it.
                val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
                // Restarts whenever bottomDialogState changes. None hides the sheet, and any other
                // value shows it, including values for which the sheet content below draws
                // nothing.
                LaunchedEffect(bottomDialogState) {
                    if (bottomDialogState is BottomSheetContent.None) {
                        // hide and show are suspending animations. If bottomDialogState changes
                        // while one is running, the effect restarts and the running call is
                        // cancelled before the new one starts.
                        sheetState.hide()
                    } else {
                        sheetState.show()
                    }
                }
                // This effect also runs on first composition, because the sheet starts Hidden, so
                // onAuthSuccess fires before anything is shown. It fires again whenever the
                // sheet returns to Hidden, whether by swipe, scrim tap or the hide() above.
                LaunchedEffect(sheetState.currentValue) {
                    if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
                        listener.onAuthSuccess()
                    }
                }
                // The sheet overlays the Scaffold. Its content is chosen from the same
                // bottomDialogState that the effect above uses to open or close it, so the content
                // and the open state change together.
                ModalBottomSheetLayout(
                    sheetContent = {
                        when(bottomDialogState) {
                            // A 1 dp box keeps the sheet content from being empty while no sheet
                            // is requested.
                            BottomSheetContent.None -> Box(modifier = Modifier.height(1.dp))
                            BottomSheetContent.RequireAuth -> {
                                // Closing reports a failure and confirming reports a success.
                                // Neither callback hides the sheet directly: the sheet hides when
                                // bottomDialogState becomes None or when the user dismisses it.
                                AuthBottomSheetView(
                                    onClose = listener::onAuthFailure,
                                    onConfirm = listener::onAuthSuccess,
                                )
                            }
                            else -> {}
                        }
                    },
                    sheetState = sheetState,
                    sheetShape = RoundedCornerShape(
                        topStart = 10.dp,
                        topEnd = 10.dp,
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp,
                    ),
                ) {
                    // The top bar holds the club header and summary. The content holds the dialogs
                    // and the feed.
                    Scaffold(
                        topBar = {
                            if (lazyPagingItems.itemCount > 0) {
                                // Drawn only after at least one item has loaded, because the
                                // header is built from item 0 and, when present, item 1.
                                Column(
                                    Modifier,
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start,
                                ) {
                                    // peek reads an item without asking the pager to load more. If
                                    // item 0 is not a ClubVO, or is still a null placeholder, an
                                    // empty ClubVO() is used. Item 1 is handled the same way as a
                                    // ClubsVO. For example, with itemCount 1 the header gets
                                    // ClubsVO() without reading index 1.
                                    CommonHeader(
                                        clubVO = lazyPagingItems.peek(0) as? ClubVO ?: ClubVO(),
                                        clubsVO = if (lazyPagingItems.itemCount > 1) {
                                            lazyPagingItems.peek(1) as? ClubsVO ?: ClubsVO()
                                        } else {
                                            ClubsVO()
                                        },
                                        onShareMenuSelected = {
                                            listener.onClubAction(
                                                it,
                                                Pair(lazyListState.firstVisibleItemIndex, lazyListState.firstVisibleItemScrollOffset),
                                            )
                                        },
                                        onBackPressed = listener::onBackPressed,
                                        onSubscribeTopBarClick = listener::onSubscriptionCheck,
                                        isClubFavorite = isClubFavoriteState,
                                        favorites = favorites,
                                        listener = listener,
                                        expandSubMenuState = expandSubMenuState,
                                    )
                                    // Reads the same item 0 as the header, so both show one club.
                                    // Its item actions carry the scroll position read at the
                                    // moment of the click.
                                    ClubSummaryView(
                                        clubVO = lazyPagingItems.peek(0) as? ClubVO ?: ClubVO(),
                                        onClubItemAction = { itemIndex, action ->
                                            listener.onClubItemAction(
                                                itemIndex,
                                                action,
                                                Pair(lazyListState.firstVisibleItemIndex, lazyListState.firstVisibleItemScrollOffset),
                                            )
                                        },
                                    )
                                }
                            }
                        },
                        content = { paddingValues ->
                            if (subscriptionDialogState.first == 1) {
                                // Shown only while the first value of subscriptionDialogState
                                // equals 1; any other value hides it. The second value fills the
                                // email. Changing the email goes to onSettingsRequested, and
                                // submitting goes to onLinkClick.
                                SubscriptionShortDialog(
                                    clubVO = lazyPagingItems.peek(0) as? ClubVO ?: ClubVO(),
                                    email = subscriptionDialogState.second,
                                    onChange = listener::onSettingsRequested,
                                    onSubmit = listener::onLinkClick,
                                )
                            }
                            if (subscriptionSuccessState) {
                                // Shown for as long as subscriptionSuccess stays true. Closing
                                // calls onClubsRefresh, and the dialog leaves the screen only when
                                // the flow turns false.
                                SubscriptionDialogSuccessSimple(
                                    club = lazyPagingItems.peek(0) as? ClubVO ?: ClubVO(),
                                    onClose = listener::onClubsRefresh,
                                )
                            }
                            if (showPromptOpenSettingsState) {
                                // Uses the same club fallback as the header. Dismissing maps to
                                // onDismiss and opening the settings maps to onConfirm.
                                PromptOpenNotificationSettings(
                                    club = lazyPagingItems.peek(0) as? ClubVO ?: ClubVO(),
                                    onDismiss = listener::onDismiss,
                                    onOpenSettings = listener::onConfirm,
                                )
                            }
                            lazyListState = rememberLazyListState(
                                position.first,
                                position.second
                            )
                            Column {
                                // Uses the state assigned just above. rememberLazyListState builds
                                // that state from position only when it is first created, so later
                                // changes to position do not scroll the list. Because the state is
                                // remembered inside the else branch, it is dropped whenever
                                // refresh turns Loading or Error, and it is rebuilt from position
                                // when the content returns. weight(1f) gives the list the height
                                // left over after the 74 dp spacer below.
                                LazyColumn(
                                    modifier = Modifier.weight(1f),
                                    state = lazyListState,
                                ) {
                                    // Items may be null placeholders or of any type. An item that
                                    // matches none of the four branches, null included, draws
                                    // nothing. Indexes count over the whole paged list, so indexes
                                    // 0 and 1 here are the same items the header reads.
                                    itemsIndexed(lazyPagingItems) { index, item ->
                                        when (item) {
                                            is TextVO -> {
                                                // Position is checked first. The item at index 4
                                                // always shows its resource string in the 15 sp
                                                // style, even when its content is not empty. At any
                                                // other index, non-empty content is shown as 13 sp
                                                // body text, and empty content falls back to the
                                                // resource string as a 22 sp heading. For example,
                                                // index 4 with content "x" shows the resource
                                                // string, and index 6 with empty content shows the
                                                // 22 sp heading.
                                                if (index == 4) {
                                                    Text(
                                                        text = stringResource(id = item.resourceId),
                                                        modifier = Modifier.padding(start = 16.dp, top = 40.dp, end = 16.dp),
                                                        style = ExtendedJetTheme.typography.heading.copy(
                                                            color = Color(0xFF414E5C),
                                                            fontSize = 15.sp,
                                                            fontWeight = FontWeight(600),
                                                            lineHeight = 22.5.sp,
                                                        ),
                                                    )
                                                } else if (item.content.isNotEmpty()) {
                                                    Text(
                                                        text = item.content,
                                                        modifier = Modifier.padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 20.dp),
                                                        style = bodyStyle.copy(
                                                            color = Color(0xFF787878),
                                                            fontSize = 13.sp,
                                                            lineHeight = 19.5.sp,
                                                        ),
                                                    )
                                                } else {
                                                    Text(
                                                        text = stringResource(id = item.resourceId),
                                                        modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 4.dp),
                                                        style = ExtendedJetTheme.typography.heading.copy(
                                                            color = Color(0xFF223F3F),
                                                            fontSize = 22.sp,
                                                            lineHeight = 22.sp,
                                                        ),
                                                    )
                                                }
                                            }
                                            is ArticleVO -> {
                                                // Only a highlight of exactly 1 uses the highlighted
                                                // layout. Any other value, 0 included, uses the
                                                // plain ArticleView, which also fills the width.
                                                if (item.highlight == 1) {
                                                    ArticleHighlightedView(
                                                        item,
                                                        {
                                                            // Both callbacks read lazyListState when the click
                                                            // happens, not when the item is composed, so the
                                                            // pair sent is the scroll position at that moment.
                                                            listener.onItemClick(
                                                                it,
                                                                Pair(lazyListState.firstVisibleItemIndex, lazyListState.firstVisibleItemScrollOffset),
                                                            )
                                                        },
                                                        { itemIndex, action ->
                                                            listener.onClubItemAction(
                                                                itemIndex,
                                                                action,
                                                                Pair(lazyListState.firstVisibleItemIndex, lazyListState.firstVisibleItemScrollOffset),
                                                            )
                                                        },
                                                        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                                                    )
                                                } else {
                                                    ArticleView(
                                                        item,
                                                        {
                                                            listener.onItemClick(
                                                                it,
                                                                Pair(lazyListState.firstVisibleItemIndex, lazyListState.firstVisibleItemScrollOffset),
                                                            )
                                                        },
                                                        { itemIndex, action ->
                                                            listener.onClubItemAction(
                                                                itemIndex,
                                                                action,
                                                                Pair(lazyListState.firstVisibleItemIndex, lazyListState.firstVisibleItemScrollOffset),
                                                            )
                                                        },
                                                        Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp),
                                                    )
                                                }
                                            }
                                            is InterviewVO -> {
                                                // Interviews get the same click, action and padding
                                                // handling as plain articles, and they also fill the
                                                // width.
                                                InterviewView(
                                                    item,
                                                    {
                                                        listener.onItemClick(
                                                            it,
                                                            Pair(lazyListState.firstVisibleItemIndex, lazyListState.firstVisibleItemScrollOffset),
                                                        )
                                                    },
                                                    { itemIndex, action ->
                                                        listener.onClubItemAction(
                                                            itemIndex,
                                                            action,
                                                            Pair(lazyListState.firstVisibleItemIndex, lazyListState.firstVisibleItemScrollOffset),
                                                        )
                                                    },
                                                    Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp),
                                                )
                                            }
                                            is NewArticleVO -> {
                                                // New articles use the same side and top padding as
                                                // the other cards, without fillMaxWidth.
                                                NewArticleView(
                                                    item,
                                                    {
                                                        listener.onItemClick(
                                                            it,
                                                            Pair(lazyListState.firstVisibleItemIndex, lazyListState.firstVisibleItemScrollOffset),
                                                        )
                                                    },
                                                    { itemIndex, action ->
                                                        listener.onClubItemAction(
                                                            action,
                                                            itemIndex,
                                                            Pair(lazyListState.firstVisibleItemIndex, lazyListState.firstVisibleItemScrollOffset),
                                                        )
                                                    },
                                                    Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                                                )
                                            }
                                        }
                                    }
                                }
                                // A fixed 74 dp gap under the list. Because the list above is
                                // weighted, the list never draws into this space.
                                Spacer(modifier = Modifier.height(74.dp))
                            }
                        },
                    )
                }
            }
        }
    }
}
