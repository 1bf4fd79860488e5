package ru.jalsania.stolichki.ui.cosmetic.vitamin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.jalsania.clubs.feature.ui.compose.custom_theme.palette3
import ru.jalsania.model.domain.ListItemVO
import ru.jalsania.model.domain.cosmetic.listItem.StyleTypeListVO
import ru.jalsania.model.domain.cosmetic.vo.BaseTypeVO
import ru.jalsania.model.domain.cosmetic.vo.CosmeticBannerVO
import ru.jalsania.model.domain.cosmetic.vo.TextContentVO
import ru.jalsania.model.domain.cosmetic.vo.VideoVO
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.presentation.main.cosmetic.CosmeticsListener
import ru.jalsania.stolichki.ui.compose.compose_view.SearchTopBar
import ru.jalsania.stolichki.ui.cosmetic.ClubArticlesVO
import kotlin.Pair

/**
 * Shows a two-column paged grid of mixed content under a search bar. Only the refresh load state
 * is checked, so append loading and append errors at the end of the list are not shown here.
 */
@Composable
fun VitaminMineralScreen(
    dataFlow: Flow<PagingData<ListItemVO>>,
    listener: CosmeticsListener,
    tabNameState: MutableStateFlow<Pair<Boolean, String>>,
    isSearchVisible: Boolean
) {
    val context = LocalContext.current
    val items = dataFlow.collectAsLazyPagingItems()
    val coroutineScope = rememberCoroutineScope()
    val configuration = LocalConfiguration.current
    // Screen width in dp, not pixels, handed to every banner.
    val screenWidth = configuration.screenWidthDp.toFloat()
    val lazyGridState = rememberLazyGridState()

    // Recomputed whenever the item count changes; keyed on the grid's column count as well
    val columnAssignments by remember(items.itemCount, 2) {
        derivedStateOf {
            buildList {
                for (i in 0 until items.itemCount) {
                    // peek reads an item without counting as an access, so walking every index
                    // does not make paging fetch more pages. Null placeholders match no type and
                    // are skipped. The indices collected are the same types VitaminMineralSpan
                    // gives one column.
                    when (items.peek(i)) {
                        is VideoVO, is ProductVO, is StyleTypeListVO -> add(i)
                        else -> Unit
                    }
                }
            }
        }
    }

    Column(
        modifier = Modifier.padding(top = 5.dp, bottom = 72.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // While a full reload runs, the search bar and grid leave composition and the spinner
        // fills the screen.
        when (items.loadState.refresh) {
            is LoadState.Loading -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(50.dp)
                            .align(Alignment.Center),
                        color = palette3
                    )
                }
            }
            is LoadState.Error    -> Column( modifier = Modifier.padding(horizontal = 7.dp) ) {
                Text(text = "Error")
            }
            is LoadState.NotLoading -> {

                // One state shared by every video item and club-article row. It is remembered
                // inside this branch, so it is recreated whenever refresh leaves NotLoading and
                // returns.
                val playbackState = remember { mutableStateOf(Pair<Boolean,String>(false, "")) }
                SearchTopBar(
                    listener::onSearchClick,
                    listener::onScanClick,
                    listener::onVoiceInputClick,
                    isSearchVisible
                )
                Spacer(modifier = Modifier.height(5.dp))

                // VitaminMineralSpan decides whether a cell takes one column or both.
                // VitaminMineralKey ties each cell to its content rather than its index as pages
                // arrive.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.fillMaxWidth(1f),
                    state = lazyGridState,
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    content = {
                        items(
                            count = items.itemCount,
                            key = VitaminMineralKey(items),
                            span = VitaminMineralSpan(items)
                        ) { idx ->
                            val item = items[idx]
                            // items[idx], unlike peek, marks the index as accessed so paging can
                            // load nearby pages. A null placeholder matches no branch and draws
                            // nothing.
                            when (item) {
                                is ProductVO -> {
                                    // A missing stock count counts as zero, so such a product is
                                    // hidden.
                                    val remains = item.numberAvailable ?: 0
                                    val flag = item.orderType.isHavingState
                                    // A product with no stock, or whose order type lacks
                                    // isHavingState, renders nothing but still holds its
                                    // one-column cell and key.
                                    if (remains > 0 && flag) {
                                        val brandName = item.brandName ?: ""
                                        val productName = item.name
                                        // Missing prices become 0 rather than hiding the card.
                                        val priceWithoutSale = item.priceWithoutSale ?: 0
                                        val price = item.price ?: 0
                                        val discount = item.discount
                                        VitaminMineralItem(
                                            productName = productName,
                                            brandName = brandName,
                                            price = price,
                                            oldPrice = priceWithoutSale,
                                            imageUrl = item.urlImg,
                                            discount = discount,
                                            onBuy = { listener.onProductItemClick(item) },
                                            showDialog = { listener.seeMore(item) },
                                            isFav = item.isInFavorite ?: false,
                                            setFav = {
                                                coroutineScope.launch {
                                                    // Runs in the composition-bound scope, so the call
                                                    // is cancelled if the screen leaves composition.
                                                    listener.setFavorite(
                                                        item.id,
                                                        it
                                                    )
                                                }
                                            }
                                        )
                                    }
                                }
                                is TextContentVO -> {
                                    VitaminMineralItemText(
                                        title = item.title ?: "",
                                        text = item.text
                                    )
                                }
                                is VideoVO -> {
                                    val text = item.textShort ?: ""
                                    // The handler id comes from grid position: idx 3 gives 101004.
                                    // It is unique per index but changes when items shift.
                                    val id = 101001 + idx
                                    val title = item.title ?: ""
                                    val url = item.videoUrl
                                    val coverUrl = item.coverUrl
                                    VitaminMineralItemVideoMyVideoView(
                                        handlerId = id,
                                        title = title,
                                        videoUrl = url,
                                        coverUrl = coverUrl,
                                        text = text,
                                        onReactionClick = { str, int -> listener.onArticleReactionClick(item, str, int) },
                                        onShare = { listener.onShareVideo(item) },
                                        playbackState = playbackState
                                    )
                                }
                                is CosmeticBannerVO -> {
                                    // Drawn only when url, id and urlImg are all non-null.
                                    // Otherwise the full-width cell stays empty.
                                    if (item.url != null && item.id != null && item.urlImg != null) {
                                        val url = item.urlImg!!
                                        val id = item.id!!
                                        VitaminMineralItemBanner(
                                            url = url,
                                            screenWidth = screenWidth,
                                            onClick = { listener.onBannerClick(id) }
                                        )
                                    }
                                }
                                is StyleTypeListVO -> {
                                    // Both label and style must be set. Otherwise the one-column
                                    // cell stays empty.
                                    if (item.label != null && item.style != null) {
                                        val label = item.label!!
                                        val style =  item.style!!
                                        VitaminMineralItemPatientWay(
                                            label = label,
                                            style = style
                                        )
                                    }
                                }
                                is BaseTypeVO -> {
                                    val title   = item.title ?: ""
                                    // The literal text "null" is treated as no image, the same as
                                    // a real null.
                                    val imgUrl  = if (item.urlImg == "null") null else item.urlImg
                                    val text    = item.text
                                    VitaminMineralItemBaseText(
                                        title = title,
                                        text = text,
                                        imageUrl = imgUrl
                                    )
                                }
                                is ClubArticlesVO -> {
                                    // Fully qualified because this composable is in the parent
                                    // package and is not imported.
                                    ru.jalsania.stolichki.ui.cosmetic.VitaminMineralItemClubArticle(
                                        title = item.title ?: "",
                                        articles = item.articles,
                                        playbackState = playbackState,
                                        onItemClick = { listener.onClubVideoClick(item, it) },
                                        onReactionClick = { _, it -> listener.onClubVideoReactionClick(item, it)},
                                        onShowDialog = { title, videos -> listener.showClubVideoBottomSheet(title,videos)}
                                    )
                                }
                                else -> Unit
                            }

                        }
                    }
                )

            }
            else                  -> Unit
        }

    }

}
