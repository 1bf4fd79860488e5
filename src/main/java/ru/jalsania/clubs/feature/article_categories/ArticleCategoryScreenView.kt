/*
 * Renders the category screen from a paged item flow plus a set of view-model state flows, each
 * collected into Compose state so that any change recomposes it. The refresh load state picks one
 * of three views: a full-screen spinner, an error with a retry button, or the themed page, and
 * only the page reads the paged items. The page peeks at the first two paged items for the club
 * and the club list that feed the header, draws the other items by their type, and shows the
 * bottom sheet and dialogs as the flows set them. Clicks go to the listener, and those that leave
 * the screen carry the list's current scroll position; pagingPair gives the scroll position the
 * list starts at.
 */
package ru.jalsania.clubs.feature.article_categories

import android.widget.Toast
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
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import ru.jalsania.clubs.R
import ru.jalsania.clubs.domain.article.details_elements.TextVO
import ru.jalsania.clubs.domain.article.vo.ArticleVO
import ru.jalsania.clubs.domain.article.vo.NewArticleVO
import ru.jalsania.clubs.domain.club.vo.ClubVO
import ru.jalsania.clubs.domain.club.vo.ClubsVO
import ru.jalsania.clubs.domain.club_category.vo.ClubCategoryVO
import ru.jalsania.clubs.domain.interview.vo.InterviewCollectionVO
import ru.jalsania.clubs.domain.subscription.vo.SubscriptionItemVO
import ru.jalsania.clubs.feature.common.data.BottomSheetContent
import ru.jalsania.clubs.feature.ui.compose.ArticleHighlightedView
import ru.jalsania.clubs.feature.ui.compose.ArticleView
import ru.jalsania.clubs.feature.ui.compose.ClubSummaryView
import ru.jalsania.clubs.feature.ui.compose.CommonHeader
import ru.jalsania.clubs.feature.ui.compose.InterviewView
import ru.jalsania.clubs.feature.ui.compose.NewArticleView
import ru.jalsania.clubs.feature.ui.compose.PromptOpenNotificationSettings
import ru.jalsania.clubs.feature.ui.compose.SubscribeItemView
import ru.jalsania.clubs.feature.ui.compose.SubscriptionDialogSuccessSimple
import ru.jalsania.clubs.feature.ui.compose.SubscriptionShortDialog
import ru.jalsania.clubs.feature.ui.compose.common.AuthBottomSheetView
import ru.jalsania.clubs.feature.ui.compose.custom_theme.ExtendedJetTheme
import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme
import ru.jalsania.clubs.feature.ui.compose.custom_theme.palette3
import ru.jalsania.model.domain.ListItemVO

/**
 * A club category's page: the club's header with its categories (choosing one shows it in place),
 * the category's title, its articles, interviews and news, and the subscription dialogs and auth
 * sheet its view model drives. The list's first items are the club, the clubs and the category,
 * as ArticleCategoriesDataSource pages them; articles holds the pages of the category rangeState
 * names.
 */
@Composable
internal fun ArticleCategoryScreenView(
    articles: Flow<PagingData<ListItemVO>>,
    listener: ArticleCategoryListener,
    rangeState: StateFlow<Pair<Int, Int>>,
    queryState: StateFlow<Pair<Int, String>>,
    pagingPair: Pair<Int, Int>,
    isFavoriteState: StateFlow<Boolean>,
    isRefreshingState: StateFlow<Boolean>,
    categoriesState: StateFlow<List<Int>>,
    isSubscribedState: StateFlow<Boolean>,
    bottomSheetSubscriptionState: StateFlow<BottomSheetContent>,
    isBusyState: StateFlow<Boolean>,
) {
    // The paged items are collected here so that the load state and item count below follow the
    // flow; peek later reads items without making the pager load more.
    val items = articles.collectAsLazyPagingItems()
    // When query.first is 1, the short email subscription dialog opens with query.second as its
    // email; SubscriptionSuccessStep sets the pair back to 0 after the subscription.
    val query by queryState.collectAsState()
    // Kept as State rather than delegated, because CommonHeader takes a State<Boolean> and reads
    // its value itself.
    val isFavorite = isFavoriteState.collectAsState()
    // True shows the subscription success dialog; SubscriptionSuccessStep sets it once the email
    // subscription has gone through.
    val subscriptionSuccess by isRefreshingState.collectAsState()
    // Club ids that the header checks to choose between its join and leave buttons.
    val favorites by categoriesState.collectAsState()
    // True shows the prompt to open the notification settings.
    val showPromptSettings by isSubscribedState.collectAsState()
    // Any value other than None raises the bottom sheet, and only RequireAuth gives it real
    // content.
    val bottomSheet by bottomSheetSubscriptionState.collectAsState()
    // Passed on as State; it decides whether the header expands its list of main articles.
    val isBusy = isBusyState.collectAsState()
    // Created fresh on each recomposition; the content block below swaps in the remembered list
    // state, so once the content has composed, position reads that state instead.
    var listState = LazyListState(0, 0)
    // Reads listState when it is called, not when it is defined, so a click reports the scroll at
    // that moment: for example, (3, 120) means the fourth item is first, with its top scrolled 120
    // px out of view.
    val position = { Pair(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset) }

    // Only the refresh state is checked, so a failed append leaves the page as it is, while any
    // new refresh replaces the whole page, header included, with the spinner.
    when (items.loadState.refresh) {
        is LoadState.Loading -> Box(modifier = Modifier.fillMaxSize()) {
            CircularProgressIndicator(modifier = Modifier.size(50.dp).align(Alignment.Center), color = palette3)
        }

        is LoadState.Error -> {
            // The context and message are read during composition because the effect below runs
            // outside it, where stringResource cannot be called.
            val context = LocalContext.current
            val message = stringResource(id = R.string.toast_error_message)
            // Keyed on the error value, so the toast shows once per error rather than on every
            // recomposition; a new error after a retry shows it again.
            LaunchedEffect(items.loadState.refresh) { Toast.makeText(context, message, Toast.LENGTH_LONG).show() }
            Box(modifier = Modifier.fillMaxSize()) {
                // retry() repeats the failed load; the button shows the same error text as the
                // toast.
                TextButton(onClick = { items.retry() }, modifier = Modifier.align(Alignment.Center)) { Text(text = message) }
            }
        }

        else -> MainTheme {
            // The club comes from the first item when that item is a ClubVO; with no items, or
            // another type in that place, a default ClubVO() is used so the header and dialogs
            // still get a club.
            val club = (if (items.itemCount > 0) items.peek(0) as? ClubVO else null) ?: ClubVO()
            // The sheet starts hidden; the effect below shows or hides it as bottomSheet changes.
            val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
            LaunchedEffect(bottomSheet) {
                // show() and hide() suspend while they animate, so they run inside an effect that
                // restarts on each new bottomSheet value.
                if (bottomSheet is BottomSheetContent.None) sheetState.hide() else sheetState.show()
            }
            ModalBottomSheetLayout(
                sheetContent = {
                    if (bottomSheet is BottomSheetContent.RequireAuth) {
                        AuthBottomSheetView(onClose = listener::onAuthFailure, onConfirm = listener::onAuthSuccess)
                    } else {
                        // Keeps the sheet content non-empty for any non-None value other than
                        // RequireAuth, so the sheet still has some height.
                        Box(modifier = Modifier.height(1.dp))
                    }
                },
                sheetState = sheetState,
                sheetShape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
            ) {
                Scaffold(
                    topBar = {
                        if (items.itemCount > 0) Column {
                            // The header's club list comes from the second item when it is a
                            // ClubsVO, otherwise from an empty ClubsVO(); tapping a main article
                            // calls onClubClicked with that article's id and the scroll position.
                            CommonHeader(
                                clubVO = club,
                                clubsVO = (if (items.itemCount > 1) items.peek(1) as? ClubsVO else null) ?: ClubsVO(),
                                onShareMenuSelected = { listener.onClubClicked(it, position()) },
                                onBackPressed = listener::onBack,
                                onSubscribeTopBarClick = listener::onSubscribeClick,
                                isClubFavorite = isFavorite,
                                favorites = favorites,
                                listener = listener,
                                expandSubMenuState = isBusy,
                            )
                            // A category tap here goes straight to onCategoryChanged with the
                            // category id first and the club id second.
                            ClubSummaryView(clubVO = club, onClubItemAction = listener::onCategoryChanged)
                        }
                    },
                    content = { _ ->
                        if (query.first == 1) {
                            SubscriptionShortDialog(
                                clubVO = club,
                                email = query.second,
                                onChange = listener::onLoginClick,
                                onSubmit = listener::onMessage,
                            )
                        }
                        if (subscriptionSuccess) {
                            SubscriptionDialogSuccessSimple(club = club, onClose = listener::onSettingsClick)
                        }
                        if (showPromptSettings) {
                            PromptOpenNotificationSettings(
                                club = club,
                                onDismiss = listener::onDismiss,
                                onOpenSettings = listener::onConfirm,
                            )
                        }
                        listState = rememberLazyListState(pagingPair.first, pagingPair.second)
                        Column {
                            // weight(1f) lets the list take the height left above the fixed
                            // spacer.
                            LazyColumn(modifier = Modifier.weight(1f), state = listState) {
                                // Items that match no branch draw nothing but still take an entry
                                // in the list; an InterviewCollectionVO draws all of its
                                // interviews inside a single entry.
                                itemsIndexed(items) { _, item ->
                                    val itemModifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp)
                                    // A TextVO's text comes from a string resource when resourceId
                                    // is above 0, otherwise from content; for example, resourceId
                                    // 0 shows content as it is.
                                    when (item) {
                                        is ClubCategoryVO -> {
                                            Text(
                                                text = item.title,
                                                modifier = itemModifier,
                                                style = ExtendedJetTheme.typography.heading,
                                            )
                                            // An empty description adds no second text, so the
                                            // title stands alone.
                                            if (item.description.isNotEmpty()) {
                                                Text(text = item.description, modifier = itemModifier)
                                            }
                                        }

                                        is TextVO -> Text(
                                            text = if (item.resourceId > 0) stringResource(id = item.resourceId) else item.content,
                                            modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
                                            style = ExtendedJetTheme.typography.heading,
                                        )

                                        is ArticleVO -> if (item.highlight == 1) {
                                            // Only highlight == 1 gets the highlighted card; any
                                            // other value, such as 0 or 2, falls through to the
                                            // plain ArticleView.
                                            ArticleHighlightedView(
                                                item,
                                                { listener.onArticleClicked(it, position()) },
                                                listener::onCategoryChanged,
                                                modifier = itemModifier,
                                            )
                                        } else {
                                            // ArticleView reports a mark tap as (category id, club
                                            // id), the order onCategoryChanged takes, so the
                                            // reference is passed directly; NewArticleView below
                                            // reports (club id, category id), so its lambda swaps
                                            // them.
                                            ArticleView(
                                                item,
                                                { listener.onArticleClicked(it, position()) },
                                                listener::onCategoryChanged,
                                                itemModifier,
                                            )
                                        }

                                        is NewArticleVO -> NewArticleView(
                                            item,
                                            { listener.onArticleClicked(it, position()) },
                                            { clubId, categoryId -> listener.onCategoryChanged(categoryId, clubId) },
                                            itemModifier,
                                        )

                                        is InterviewCollectionVO -> item.interviews.forEach { interview ->
                                            InterviewView(
                                                interview,
                                                { listener.onArticleClicked(it, position()) },
                                                listener::onCategoryChanged,
                                                itemModifier,
                                            )
                                        }

                                        is SubscriptionItemVO -> SubscribeItemView(
                                            item.club,
                                            listener::onMessage,
                                            Modifier.padding(start = 16.dp, top = 35.dp, end = 16.dp),
                                        )

                                        else -> {}
                                    }
                                }
                            }
                            // Leaves a fixed 74 dp gap below the list inside the scaffold's
                            // content.
                            Spacer(modifier = Modifier.height(74.dp))
                        }
                    },
                )
            }
        }
    }
}
