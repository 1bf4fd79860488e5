package ru.jalsania.stolichki.ui.manufacturer.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import ru.jalsania.core.ListItemModel
import ru.jalsania.model.domain.manufacturer.vo.ManufacturerVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.compose.theme.Ink
import ru.jalsania.stolichki.ui.compose.view.SearchProductsTopBarView

@Composable
fun LoadingView() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(50.dp),
            color = Ink
        )
    }
}

/**
 * The enabled flag is passed on only as fullWidth for the top bar.
 */
@Composable
fun ManufacturerScreenView(
    dataFlow: Flow<PagingData<ListItemModel>>,
    manufacturerStateFlow: StateFlow<ManufacturerVO?>,
    jsonPageFlow: StateFlow<String?>,
    searchQuery: StateFlow<String>,
    filtersPreviewStateFlow: StateFlow<String?>,
    listPosition: Pair<Int, Int>,
    onAction: (ManufacturerAction) -> Unit,
    enabled: Boolean
) {

    val manufacturerState = manufacturerStateFlow.collectAsState()
    val filtersPreviewState = filtersPreviewStateFlow.collectAsState()
    val items = dataFlow.collectAsLazyPagingItems()
    // listPosition is (first visible item index, scroll offset in pixels), matching what
    // SaveScrolledPosition stores.
    val listState = rememberLazyListState(listPosition.first, listPosition.second)
    val jsonPageState = jsonPageFlow.collectAsState()
    val searchQueryState = searchQuery.collectAsState()

    // Keyed on Unit, so this runs once each time the screen enters composition, not on
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        // Restore the scroll position only when a saved one exists
        if (listPosition.first > 0 || listPosition.second > 0) {
            // listState was seeded from listPosition, so this scrolls back to that same index and
            // offset. The (0, 0) case is skipped because it matches the default top position.
            listState.scrollToItem(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset)
        }
    }
    DisposableEffect(key1 = Unit) {
        // Reports the final index and offset when this leaves composition. Whatever is saved is
        // expected back as listPosition on the next visit.
        onDispose {
            onAction(
                ManufacturerAction.SaveScrolledPosition(
                    listPosition = Pair(
                        listState.firstVisibleItemIndex,
                        listState.firstVisibleItemScrollOffset
                    )
                )
            )
        }
    }

    // Looks only at items already loaded: false until a ManufacturerVO appears in the snapshot, or
    // if its jsonPage is false. Because the snapshot changes as pages load, the screen can switch
    // from ManufacturerView to the JSON-page layout once that item arrives.
    val hasJsonPage = items.itemSnapshotList.filterIsInstance<ManufacturerVO>().firstOrNull()?.jsonPage ?: false

    Column(
        modifier = Modifier.padding(top = 5.dp, bottom = 74.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (hasJsonPage) {
            ManufacturerWithJsonPageView(
                searchQuery = searchQueryState,
                items = items,
                jsonPageState = jsonPageState,
                filtersPreviewState = filtersPreviewState,
                lazyListState = listState,
                onAction = onAction,
                fullWidth = enabled
            )
        } else {
            ManufacturerView(
                searchQuery = searchQueryState,
                items = items,
                manufacturerState = manufacturerState,
                filtersPreviewState = filtersPreviewState,
                lazyListState = listState,
                onAction = onAction,
                fullWidth = enabled
            )
        }
    }
}

@Composable
fun ManufacturerView(
    searchQuery: State<String>,
    items: LazyPagingItems<ListItemModel>,
    manufacturerState: State<ManufacturerVO?>,
    filtersPreviewState: State<String?>,
    lazyListState: LazyListState,
    onAction: (ManufacturerAction) -> Unit,
    fullWidth: Boolean
) {
    // Editable bar: each text change sends SearchQueryChanged. The search icon does nothing here.
    SearchProductsTopBarView(
        modifier = Modifier.padding(end = 16.dp),
        screenName = stringResource(id = R.string.manufacturer_products),
        searchQuery = searchQuery.value,
        onQueryChange = { onAction(ManufacturerAction.SearchQueryChanged(it)) },
        onBackClick = { onAction(ManufacturerAction.BackClicked) },
        onScanClick = { onAction(ManufacturerAction.ScanClicked) },
        onCartClick = { onAction(ManufacturerAction.CartClicked) },
        onSearchClick = {},
        fullWidth = fullWidth
    )
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = lazyListState
    ) {
        manufacturerViewItems(items, manufacturerState, filtersPreviewState, onAction)
    }
}

@Composable
fun ManufacturerWithJsonPageView(
    searchQuery: State<String>,
    items: LazyPagingItems<ListItemModel>,
    jsonPageState: State<String?>,
    filtersPreviewState: State<String?>,
    lazyListState: LazyListState,
    onAction: (ManufacturerAction) -> Unit,
    fullWidth: Boolean
) {
    // Read-only bar that always shows an empty query. Tapping the bar or its search icon sends
    // SearchClicked instead of editing text in place.
    SearchProductsTopBarView(
        readOnly = true,
        modifier = Modifier
            .padding(end = 16.dp)
            .clickable { onAction(ManufacturerAction.SearchClicked) },
        screenName = stringResource(id = R.string.manufacturer_products),
        searchQuery = "",
        onQueryChange = {},
        onBackClick = { onAction(ManufacturerAction.BackClicked) },
        onScanClick = { onAction(ManufacturerAction.ScanClicked) },
        onCartClick = { onAction(ManufacturerAction.CartClicked) },
        onSearchClick = { onAction(ManufacturerAction.SearchClicked) },
        fullWidth = fullWidth
    )
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = lazyListState
    ) {
        manufacturerWithJsonPageItems(
            items,
            jsonPageState,
            onAction,
            searchQuery,
            fullWidth,
            filtersPreviewState
        )
    }
}
