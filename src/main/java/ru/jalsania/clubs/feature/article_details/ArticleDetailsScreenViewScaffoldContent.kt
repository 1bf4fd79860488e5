/*
 * Lays out the article details screen inside a Scaffold. The top bar shows the article header
 * content, and the body can show up to four optional dialogs above either a loading indicator or
 * the paged article list. Each dialog is driven by its own State, reads the club from articleState
 * and sends button taps to listener callbacks. The LazyListState is remembered here and stored in
 * listStateRef, which the top bar and the list content also receive, so they share one scroll
 * state.
 */
package ru.jalsania.clubs.feature.article_details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import kotlin.jvm.internal.Ref
import ru.jalsania.clubs.domain.article.vo.ArticleDetailsVO
import ru.jalsania.clubs.feature.ui.compose.LikeArticle
import ru.jalsania.clubs.feature.ui.compose.PromptOpenNotificationSettings
import ru.jalsania.clubs.feature.ui.compose.SubscriptionDialogSuccessSimple
import ru.jalsania.clubs.feature.ui.compose.SubscriptionShortDialog
import ru.jalsania.clubs.feature.ui.compose.custom_theme.palette3
import ru.jalsania.model.domain.ListItemVO
import ru.jalsania.model.domain.product.vo.ProductVO

/**
 * Both paging sources arrive here, but only the refresh state of items decides between the
 * indicator and the list. secondaryItems is only passed on to the list content.
 */
@Composable
internal fun ArticleDetailsScreenViewScaffoldContent(
    articleState: MutableState<ArticleDetailsVO>,
    listener: ArticleDetailsListener,
    isClubFavorite: State<Boolean>,
    favorites: State<List<Int>>,
    expandSubMenu: State<Boolean>,
    columnCount: Int,
    listStateRef: Ref.ObjectRef<LazyListState>,
    headerState: State<Pair<Int, String>>,
    bodyState: State<Pair<Int, String>>,
    footerState: State<Boolean>,
    overlayState: State<Boolean>,
    initialRange: Pair<Int, Int>,
    items: LazyPagingItems<ListItemVO>,
    secondaryItems: LazyPagingItems<ProductVO>,
    sliders: State<List<List<ProductVO>>>,
    isSubscribed: State<Boolean>,
    exoPlayer: MutableState<ExoPlayer>,
) {
    Scaffold(
        topBar = { ArticleDetailsContent(articleState, listener, isClubFavorite, favorites, expandSubMenu, listStateRef) },
    ) { _ ->
        if (headerState.value.first == 1) {
            // This dialog is shown only when the first value of the header pair is exactly 1, and
            // the dialog receives the pair's string. For example, (1, text) shows it and (0, text)
            // does not.
            SubscriptionShortDialog(articleState.value.club, headerState.value.second, listener::onSubscriptionsClick, listener::onLinkClick)
        }
        if (bodyState.value.first == 1) {
            // The body dialog follows the same rule as the header: it appears only when the first
            // value of the pair is 1, and the string is passed as its first argument.
            LikeArticle(bodyState.value.second, listener::onBuyClick, listener::onLinkClick, articleState.value.club)
        }
        // Footer and overlay are plain Booleans with no check against the other states, so these
        // dialogs can be composed together with the ones above.
        if (footerState.value) {
            SubscriptionDialogSuccessSimple(articleState.value.club, listener::onShareClick)
        }
        if (overlayState.value) {
            PromptOpenNotificationSettings(articleState.value.club, listener::onDismiss, listener::onConfirm)
        }
        // Built from initialRange as (first, second) and stored before the loading branch, so
        // listStateRef holds this state in both branches.
        val listState = rememberLazyListState(initialRange.first, initialRange.second)
        listStateRef.element = listState
        // While the paging refresh is Loading, only a full-size box with a 50dp progress indicator
        // is shown; the list and the bottom spacer are not composed.
        if (items.loadState.refresh is LoadState.Loading) {
            Box(Modifier.fillMaxSize()) {
                CircularProgressIndicator(Modifier.size(50.dp).align(Alignment.Center), color = palette3)
            }
        } else {
            Column {
                // weight(1f) gives the list the column height that is left after the fixed spacer
                // below it.
                LazyColumn(Modifier.weight(1f), state = listState) {
                    // The list body is an object built from the same state and callbacks, then
                    // applied to this LazyListScope.
                    ArticleDetailsScreenViewContent(
                        articleState, items, listener, listStateRef, exoPlayer, sliders,
                        columnCount, secondaryItems, isSubscribed,
                    ).invoke(this)
                }
                // Fixed 74dp space kept below the list inside the column.
                Spacer(Modifier.height(74.dp))
            }
        }
    }
}
