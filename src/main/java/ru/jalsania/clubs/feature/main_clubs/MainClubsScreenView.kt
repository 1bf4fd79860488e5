/*
 * Draws the main clubs feed: it turns many StateFlows and one paged flow into Compose state, then
 * picks the screen from the paged list's refresh state. While the first page loads it shows only a
 * centred spinner, and after a failed refresh it draws nothing. Otherwise it builds a modal bottom
 * sheet around a column with a top bar, optional subscription dialogs and a lazy list. The list
 * holds a banner, a search bar, optional tags and the paged items, each drawn by its runtime type.
 * User actions go to MainClubsListener, usually with the current scroll position as an (index,
 * offset) pair, which the caller can hand back through `position` to restore the list.
 */
package ru.jalsania.clubs.feature.main_clubs

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemsIndexed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import ru.jalsania.clubs.domain.FilterClub
import ru.jalsania.clubs.domain.article.details_elements.TextVO
import ru.jalsania.clubs.domain.article.vo.ArticleVO
import ru.jalsania.clubs.domain.article.vo.NewArticleVO
import ru.jalsania.clubs.domain.club.vo.ClubVO
import ru.jalsania.clubs.domain.interview.vo.InterviewVO
import ru.jalsania.clubs.domain.subscription.vo.SubscriptionItemVO
import ru.jalsania.clubs.domain.tag.TagVO
import ru.jalsania.clubs.feature.common.data.BottomSheetContent
import ru.jalsania.clubs.feature.ui.compose.ArticleHighlightedView
import ru.jalsania.clubs.feature.ui.compose.ArticleView
import ru.jalsania.clubs.feature.ui.compose.ClubView
import ru.jalsania.clubs.feature.ui.compose.InterviewView
import ru.jalsania.clubs.feature.ui.compose.NewArticleView
import ru.jalsania.clubs.feature.ui.compose.PromptOpenNotificationSettings
import ru.jalsania.clubs.feature.ui.compose.SubscriptionShortDialog
import ru.jalsania.clubs.feature.ui.compose.SearchBarView
import ru.jalsania.clubs.feature.ui.compose.SubscribeItemView
import ru.jalsania.clubs.feature.ui.compose.SubscribeView
import ru.jalsania.clubs.feature.ui.compose.SubscriptionDialogSuccessSimple
import ru.jalsania.clubs.feature.ui.compose.ListTagView
import ru.jalsania.clubs.feature.ui.compose.ProgressItemContent
import ru.jalsania.clubs.feature.ui.compose.SpacerItemContent
import ru.jalsania.clubs.feature.ui.compose.TopBarView
import ru.jalsania.clubs.feature.ui.compose.common.AuthBottomSheetView
import ru.jalsania.clubs.feature.ui.compose.custom_theme.ExtendedJetTheme
import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme
import ru.jalsania.clubs.feature.ui.compose.custom_theme.ProgressColor
import coil.compose.rememberAsyncImagePainter
import ru.jalsania.model.domain.ListItemVO

/**
 * `position` is the (first visible item index, scroll offset) pair used when the list state is
 * first created. A first value of 1 in `subscriptionDialogState` opens the short subscription
 * dialog, and its second value is used as the email. Each StateFlow parameter is collected here,
 * so a new emission recomposes the screen.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MainClubsScreenView(
    pagingFlow: Flow<PagingData<ListItemVO>>,
    listener: MainClubsListener,
    messageFlow: StateFlow<String>,
    mailingFlow: StateFlow<List<ClubVO>>,
    isFavoriteClubsExist: StateFlow<Boolean>,
    filterType: StateFlow<FilterClub>,
    favoritesFlow: StateFlow<List<ClubVO>>,
    position: Pair<Int, Int>,
    subscriptionDialogState: StateFlow<Pair<Int, String>>,
    clubsFlow: StateFlow<List<ClubVO>>,
    subscriptionSuccess: StateFlow<Boolean>,
    tagListFlow: StateFlow<List<TagVO>>,
    showPromptOpenSettingsFlow: StateFlow<Boolean>,
    topBannerImageFlow: StateFlow<String>,
    bottomDialogStateFlow: StateFlow<BottomSheetContent>,
    expandSubMenuStateFlow: StateFlow<Boolean>
) {

    val message by messageFlow.collectAsState()
    val mailingList by mailingFlow.collectAsState()
    // Kept as a State object rather than a delegated value because it is passed on as State to
    // TopBarView, which reads the value itself.
    val isFavoriteExist = isFavoriteClubsExist.collectAsState()
    // Also held as State: it goes to TopBarView, and the list reads `filter.value` to decide
    // whether to show the tag row.
    val filter = filterType.collectAsState()
    val favorites by favoritesFlow.collectAsState()
    val subscriptionSuccessState by subscriptionSuccess.collectAsState()
    val subscriptionModeState by subscriptionDialogState.collectAsState()

    val clubsState by clubsFlow.collectAsState()

    val topBannerImage by topBannerImageFlow.collectAsState()
    val bottomDialogState by bottomDialogStateFlow.collectAsState()

    val tagList by tagListFlow.collectAsState()

    val showPromptOpenNotificationSettings by showPromptOpenSettingsFlow.collectAsState()
    // Held as State for the same reason as `filter`: TopBarView receives the State object, not its
    // current value.
    val expandSubMenuState = expandSubMenuStateFlow.collectAsState()

    // The LazyPagingItems read below give `loadState`, which chooses between spinner, nothing and
    // the full screen, and `itemCount`, which guards the dialogs that read item 0.
    val clubs: LazyPagingItems<ListItemVO> = pagingFlow.collectAsLazyPagingItems()

    // A plain local var, replaced by the remembered state further down. The click lambdas capture
    // the variable, not its value, so when they run they read whichever state is assigned at that
    // moment. The TopBarView lambda is created before the reassignment, yet it still reads the
    // remembered list state.
    var listState = LazyListState()

    // A remembered boolean handed to ListTagView as `expandedTags`, so it keeps its value across
    // recompositions of this screen.
    val state = remember {
        mutableStateOf(false)
    }

    // `apply` puts `loadState`, `itemCount` and the `clubs[0]` lookups in scope on the paged items
    // without naming the receiver.
    clubs.apply {
        when {
            // A refresh in progress replaces the whole screen, sheet and top bar included, with a
            // 50 dp spinner in the middle.
            loadState.refresh is LoadState.Loading -> {
                Box(
                    modifier = Modifier.fillMaxSize()
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(50.dp)
                            .align(Alignment.Center), color = ProgressColor
                    )
                }

            }

            // On a failed refresh this branch emits no UI.
            loadState.refresh is LoadState.Error -> {

            }

            else -> {
                // An empty message shows no toast.
                if (message.isNotEmpty()) {
                    // Runs in an effect keyed on message, so the toast is shown once per message
                    // and not again on each recomposition of this branch.
                    val context = LocalContext.current
                    LaunchedEffect(message) {
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                    }
                }

                // Created inside this branch, so it is remembered only while the loaded screen is
                // composed, and it starts Hidden each time the branch is entered again after a
                // refresh.
                val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)

                // `show()` and `hide()` suspend while the sheet animates, so they run in an
                // effect. Keying on `bottomDialogState` reruns it on each new value: None hides
                // the sheet, and any other value shows it.
                LaunchedEffect(bottomDialogState) {
                    when (bottomDialogState) {
                        is BottomSheetContent.None -> {
                            sheetState.hide()
                        }

                        else -> {
                            sheetState.show()
                        }
                    }
                }

                // Keyed on the sheet's settled value, so it runs on each change between Hidden and
                // shown. Because the sheet starts Hidden, it also runs once when this branch is
                // first composed.
                LaunchedEffect(sheetState.currentValue) {
                    if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
                        listener.onAuthSuccess()
                    }
                }

                ModalBottomSheetLayout(
                    sheetState = sheetState,
                    sheetContent = {
                        when (bottomDialogState) {
                            // None still gives the sheet a 1 dp box rather than no content.
                            BottomSheetContent.None -> {
                                Box(modifier = Modifier.height(1.dp))
                            }

                            // Only RequireAuth draws visible sheet content. Any other value not
                            // matched above leaves the sheet empty.
                            BottomSheetContent.RequireAuth -> {
                                // The first callback reports a failed or dismissed auth to
                                // `onAuthFailure`, and the second reports success to
                                // `onAuthSuccess`.
                                AuthBottomSheetView(
                                    { listener.onAuthFailure() }, { listener.onAuthSuccess() }
                                )
                            }

                            else -> {}
                        }
                    },
                    sheetElevation = 0.dp,
                    sheetShape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
                ) {
                    Column(modifier = Modifier.fillMaxSize()) {
                        // `onFilterApplied` sends the chosen filter together with the current
                        // scroll pair, read from `listState` when the callback fires, so the
                        // caller can restore the position.
                        TopBarView(onBackClick = {
                            listener.onBackClick()
                        }, onFilterApplied = {
                            listener.onFilterApplied(
                                it, Pair(
                                    listState.firstVisibleItemIndex,
                                    listState.firstVisibleItemScrollOffset
                                )
                            )
                        }, filterType = filter, listener = listener, mailingFlow = mailingList
                            , isFavoriteExist = isFavoriteExist,
                            favorites = favorites,
                            clubs = clubsState,
                            expandSubMenu = expandSubMenuState)

                        // Uses non-short-circuit `and`, so both sides are evaluated. The
                        // `itemCount > 0` check keeps `clubs[0]` within range.
                        if (subscriptionSuccessState and (clubs.itemCount > 0)) {
                            // `as?` gives null when the first paged item is not a club, for
                            // example an ArticleVO, and the dialog then gets an empty `ClubVO()`.
                            // Reading `clubs[0]` also counts as an access to index 0 for paging.
                            val model = clubs[0] as? ClubVO

                            SubscriptionDialogSuccessSimple(
                                club = model ?: ClubVO()
                            ) {
                                listener.onRetry()
                            }
                        }

                        // Shown only for mode 1. For example, (1, email) opens the dialog
                        // prefilled with that email, and (0, email) hides it.
                        if (subscriptionModeState.first == 1) {

                            // The item count is checked here too, so an empty list gives null and
                            // then the empty `ClubVO()` fallback.
                            val model = if (clubs.itemCount > 0) clubs[0] as? ClubVO else null
                            val email = subscriptionModeState.second

                            SubscriptionShortDialog(clubVO = model ?: ClubVO(),
                                email = email,
                                onChange = {
                                    listener.onRefresh()
                                },
                                onSubmit = {
                                    listener.onSubscribeEmail(it)
                                })
                        }

                        // Shown only when the flow is true and at least one item is loaded. It
                        // falls back to an empty club in the same way as the dialogs above.
                        if (showPromptOpenNotificationSettings and (clubs.itemCount > 0)) {
                            val model = clubs[0] as? ClubVO

                            PromptOpenNotificationSettings(
                                club = model ?: ClubVO(),
                                onDismiss = { listener.onDismiss() },
                                onOpenSettings = { listener.onConfirm() },
                            )
                        }

                        // The remembered state is created once, on the first composition. Later
                        // changes to `position` do not move the list, because
                        // `rememberLazyListState` applies its initial index and offset only when
                        // it creates the state.
                        listState =
                            rememberLazyListState(
                                initialFirstVisibleItemIndex = position.first,
                                initialFirstVisibleItemScrollOffset = position.second
                            )

                        Column {
                            // `weight(1f)` makes the list take all the column height left over
                            // after the fixed 74 dp spacer below it.
                            LazyColumn(
                                modifier = Modifier.weight(1f),
                                state = listState
                            ) {
                                // The banner is list index 0 and the search bar index 1. The tag
                                // row, when shown, is index 2. So `firstVisibleItemIndex` counts
                                // these header rows too: paged item k sits at index k+3 with tags,
                                // or k+2 on the favorites screen.
                                item {
                                    Image(
                                        painter = rememberAsyncImagePainter(topBannerImage),
                                        contentDescription = "club_top_banner",
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(100.dp),
                                        contentScale = ContentScale.Crop
                                    )
                                }

                                item {
                                    // The whole search bar is clickable and only reports
                                    // `onFilterClick`, which means typing is not handled in this
                                    // screen.
                                    SearchBarView(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .clickable { listener.onFilterClick() })
                                }

                                // Reads `filter.value` at composition, so switching to
                                // FavoriteScreen recomposes the list without the tag row and
                                // shifts every later index by one.
                                if (filter.value !is FilterClub.FavoriteScreen) {
                                    item {
                                        ListTagView(tagList = tagList,
                                            modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
                                            function = { id ->
                                                listener.firstClickOnTag(id)
                                            }, expandedTags = state)
                                    }
                                }

                                // Each paged item is drawn by its runtime type. A null placeholder
                                // or any type not listed falls through to the empty else branch
                                // and draws nothing.
                                itemsIndexed(clubs) { _, item ->
                                    when (item) {
                                        is ClubVO -> {
                                            // The first callback reports a subscribe tap and the
                                            // second a subscription change. Both send the scroll
                                            // pair as it is at the moment of the click.
                                            ClubView(
                                                item,
                                                { id ->
                                                    listener.onSubscribeClick(
                                                        id, Pair(
                                                            listState.firstVisibleItemIndex,
                                                            listState.firstVisibleItemScrollOffset
                                                        )
                                                    )
                                                },
                                                { first, second ->
                                                    listener.onSubscriptionChange(
                                                        first, second, Pair(
                                                            listState.firstVisibleItemIndex,
                                                            listState.firstVisibleItemScrollOffset
                                                        )
                                                    )
                                                },
                                                Modifier
                                                    .fillMaxWidth()
                                                    .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                                            )
                                        }

                                        is ArticleVO -> {
                                            // Only `highlight == 1` uses the highlighted layout,
                                            // which takes an extra subscribe callback and a
                                            // `false` flag. Any other value, 0 included, uses the
                                            // plain ArticleView.
                                            if (item.highlight == 1) {
                                                ArticleHighlightedView(
                                                    item,
                                                    { id ->
                                                        listener.onClubClick(
                                                            id, Pair(
                                                                listState.firstVisibleItemIndex,
                                                                listState.firstVisibleItemScrollOffset
                                                            )
                                                        )
                                                    },
                                                    { first, second ->
                                                        listener.onSubscriptionChange(
                                                            first, second, Pair(
                                                                listState.firstVisibleItemIndex,
                                                                listState.firstVisibleItemScrollOffset
                                                            )
                                                        )
                                                    },
                                                    { id ->
                                                        listener.onSubscribeClick(
                                                            id, Pair(
                                                                listState.firstVisibleItemIndex,
                                                                listState.firstVisibleItemScrollOffset
                                                            )
                                                        )
                                                    },
                                                    false,
                                                    Modifier
                                                        .fillMaxWidth()
                                                        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                                                )
                                            } else {
                                                // ArticleView gets only the club-click and
                                                // subscription-change callbacks, with the same
                                                // scroll pair as the other rows.
                                                ArticleView(
                                                    item,
                                                    { id ->
                                                        listener.onClubClick(
                                                            id, Pair(
                                                                listState.firstVisibleItemIndex,
                                                                listState.firstVisibleItemScrollOffset
                                                            )
                                                        )
                                                    },
                                                    { first, second ->
                                                        listener.onSubscriptionChange(
                                                            first, second, Pair(
                                                                listState.firstVisibleItemIndex,
                                                                listState.firstVisibleItemScrollOffset
                                                            )
                                                        )
                                                    },
                                                    Modifier
                                                        .fillMaxWidth()
                                                        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                                                )
                                            }
                                        }

                                        is TextVO -> {
                                            // A positive `resourceId` means a heading taken from
                                            // string resources, with 40 dp of top padding. Zero or
                                            // a negative value falls back to the raw `content`,
                                            // with 16 dp top and 24 dp bottom padding.
                                            if (item.resourceId > 0) {
                                                Text(
                                                    stringResource(item.resourceId),
                                                    Modifier.padding(start = 16.dp, top = 40.dp, end = 16.dp),
                                                    style = ExtendedJetTheme.typography.heading
                                                )
                                            } else {
                                                Text(
                                                    item.content,
                                                    Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp),
                                                    style = ExtendedJetTheme.typography.heading
                                                )
                                            }
                                        }

                                        is InterviewVO -> {
                                            // Interviews use the same pair of callbacks as
                                            // articles: a club click and a subscription change,
                                            // each with the current scroll pair.
                                            InterviewView(
                                                item,
                                                { id ->
                                                    listener.onClubClick(
                                                        id, Pair(
                                                            listState.firstVisibleItemIndex,
                                                            listState.firstVisibleItemScrollOffset
                                                        )
                                                    )
                                                },
                                                { first, second ->
                                                    listener.onSubscriptionChange(
                                                        first, second, Pair(
                                                            listState.firstVisibleItemIndex,
                                                            listState.firstVisibleItemScrollOffset
                                                        )
                                                    )
                                                },
                                                Modifier
                                                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                                                    .fillMaxWidth()
                                            )
                                        }

                                        is NewArticleVO -> {
                                            // Same callback pattern as the article rows, with the
                                            // two subscription-change arguments passed on as the
                                            // lambda maps them.
                                            NewArticleView(
                                                item,
                                                { id ->
                                                    listener.onClubClick(
                                                        id, Pair(
                                                            listState.firstVisibleItemIndex,
                                                            listState.firstVisibleItemScrollOffset
                                                        )
                                                    )
                                                },
                                                { first, second ->
                                                    listener.onSubscriptionChange(
                                                        second, first, Pair(
                                                            listState.firstVisibleItemIndex,
                                                            listState.firstVisibleItemScrollOffset
                                                        )
                                                    )
                                                },
                                                Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp)
                                            )
                                        }

                                        is SubscriptionItemVO -> {
                                            // Only the item's `club` is passed in. An email
                                            // submitted in the row goes straight to
                                            // `onSubscribeEmail`, without a scroll pair.
                                            SubscribeItemView(
                                                item.club,
                                                { listener.onSubscribeEmail(it) },
                                                Modifier.padding(start = 16.dp, top = 35.dp, end = 16.dp)
                                            )
                                        }

                                        else -> {}
                                    }
                                }

                                // A progress row appears at the end only while the next page is
                                // loading. It goes away when the append state changes on the next
                                // recomposition.
                                if (loadState.append is LoadState.Loading) {
                                    item {
                                        ProgressItemContent()
                                    }
                                }

                                // A trailing spacer item is always added after the paged items,
                                // even when no page has loaded.
                                item {
                                    SpacerItemContent()
                                }
                            }
                            // Sits outside the LazyColumn, so this 74 dp gap stays fixed under the
                            // list and does not scroll with it.
                            Spacer(modifier = Modifier.height(74.dp))
                        }
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewMainClubsScreen() {
    MainTheme {
    }
}
