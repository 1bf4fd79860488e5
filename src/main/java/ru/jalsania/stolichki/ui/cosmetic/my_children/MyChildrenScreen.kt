/*
 * Renders a paged feed of cosmetic content items in a two-column grid and picks a composable for
 * each item by its runtime type. The Paging refresh state decides between a spinner, an error text
 * and the loaded content with a search bar. Video and product items take one cell each, and every
 * other item spans the whole row. The left or right column of a single-cell item is worked out
 * from the widths of the items before it and sets its side padding. Link and tab clicks either go
 * to the listener or open an ACTION_VIEW intent, and the file also holds a one-spacer overload and
 * a fixed banner composable with indicator dots.
 */
package ru.jalsania.stolichki.ui.cosmetic.my_children

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.rememberAsyncImagePainter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.jalsania.clubs.feature.ui.compose.custom_theme.ExtendedJetTheme
import ru.jalsania.clubs.feature.ui.compose.custom_theme.bodyStyle
import ru.jalsania.clubs.feature.ui.compose.custom_theme.palette3
import ru.jalsania.clubs.feature.ui.compose.parseHexColor
import ru.jalsania.model.domain.ListItemVO
import ru.jalsania.model.domain.cosmetic.CosmeticResource
import ru.jalsania.model.domain.cosmetic.listItem.StyleTypeListVO
import ru.jalsania.model.domain.cosmetic.vo.BaseTypeVO
import ru.jalsania.model.domain.cosmetic.vo.CosmeticBannerVO
import ru.jalsania.model.domain.cosmetic.vo.CosmeticBrandVO
import ru.jalsania.model.domain.cosmetic.vo.SrcCosmeticVO
import ru.jalsania.model.domain.cosmetic.vo.TextColorVO
import ru.jalsania.model.domain.cosmetic.vo.TextContentVO
import ru.jalsania.model.domain.cosmetic.vo.VideoVO
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.presentation.main.cosmetic.derma.DermaCosmeticsListener
import ru.jalsania.stolichki.ui.compose.compose_view.BrandImage
import ru.jalsania.stolichki.ui.compose.compose_view.ClubArticlesView
import ru.jalsania.stolichki.ui.compose.compose_view.NewProductCardView
import ru.jalsania.stolichki.ui.compose.compose_view.ProductPagerView
import ru.jalsania.stolichki.ui.compose.compose_view.SearchTopBar
import ru.jalsania.stolichki.ui.compose.compose_view.SubTitleBannerView
import ru.jalsania.stolichki.ui.compose.compose_view.TitleFullImageBgView
import ru.jalsania.stolichki.ui.compose.compose_view.TitleImageView
import ru.jalsania.stolichki.ui.compose.compose_view.VideoCardView
import ru.jalsania.stolichki.ui.cosmetic.ClubArticlesVO

/**
 * Collects the paging flow and reads tabNameState once for the initial pager tab. Search, brand,
 * tab and product events go to the listener, and showSearch is passed straight to the search bar.
 */
@Composable
fun MyChildrenScreen(
    dataFlow: Flow<PagingData<ListItemVO>>,
    tabNameState: MutableStateFlow<String>,
    listener: DermaCosmeticsListener,
    showSearch: Boolean
) {
    // Used to start view intents, passed to banner views and used as the key that keeps the
    // remembered tab selection.
    val context = LocalContext.current
    // Subscribes to the paging flow for as long as this composable is in composition, and each
    // access like items[i] reads the currently presented snapshot.
    val items = dataFlow.collectAsLazyPagingItems()
    // Hoisted so that the grid, the ProductPagerView and the scroll logger below all observe the
    // same scroll state.
    val lazyGridState = rememberLazyGridState()

    Column(
        modifier = Modifier.padding(start = 0.dp, top = 5.dp, end = 0.dp, bottom = 72.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the refresh state is checked, so append or prepend loads never replace the content
        // with the spinner or the error text.
        when (items.loadState.refresh) {
            is LoadState.Loading ->
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(50.dp)
                            .align(Alignment.Center),
                        color = palette3
                    )
                }

            is LoadState.Error -> {
                Column(
                    modifier = Modifier.padding(start = 7.dp, end = 7.dp)
                ) {
                    Text(
                        text = "Error"
                    )
                }
            }

            is LoadState.NotLoading -> {
                // One state object is shared by every VideoCardView in the grid and starts as
                // (false, ""). Because it is remembered inside this branch, it is dropped and
                // reset whenever refresh leaves NotLoading and later returns.
                val isVideoPlaying: MutableState<Pair<Boolean, String?>> = remember {
                    mutableStateOf(
                        Pair(
                            false,
                            ""
                        )
                    )
                }

                // The search bar is composed only in the loaded state, so it disappears while a
                // refresh is loading or has failed.
                SearchTopBar(
                    listener::onSearchClick,
                    listener::onVoiceSearchClick,
                    listener::onSearchCancel,
                    showSearch
                )
                Spacer(modifier = Modifier.height(5.dp))
                // Has two fixed columns with 8dp between rows, and the grid itself does not
                // respond to user scroll gestures.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier
                        .fillMaxWidth(),
                    state = lazyGridState,
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    userScrollEnabled = false,
                ) {
                    // Video and product items take one of the two cells, and every other type,
                    // including a not-yet-loaded null, takes both. For example, a banner followed
                    // by three products lays out as a full row, then two cells, then one cell.
                    items(
                        count = items.itemCount,
                        span = { index ->
                            val item = items[index]

                            GridItemSpan(
                                when (item) {
                                    is VideoVO -> 1
                                    is ProductVO -> 1
                                    else -> 2
                                }
                            )
                        }
                    ) { index: Int ->
                        // column (0 or 1) in which this item starts; missing items count as one cell
                        val actualColumn by remember(index) {
                            // Adds up the cell widths of all earlier items and takes the result
                            // modulo 2. For example, if indices 0 to 3 are a banner (2), a product
                            // (1), a product (1) and a video (1), index 3 sees 2+1+1 = 4, giving
                            // column 0, and index 4 sees 5, giving column 1.
                            derivedStateOf {
                                var columnCount = 0
                                for (i in 0..<index) {
                                    val item = items[i]
                                    columnCount += if (item == null || item is VideoVO || item is ProductVO) 1 else 2
                                }
                                columnCount % 2
                            }
                        }


                        // Types not listed fall into the empty else branch, which still takes up
                        // its grid cells but draws nothing.
                        when (val item = items[index]) {
                            is CosmeticBannerVO -> {
                                // выводим эту хуиту на экран
                                SubTitleBannerView(
                                    cosmeticBannerVO = item,
                                    context = context,
                                    cosmeticScreen = CosmeticResource.BABY,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(start = 16.dp, top = 5.dp, end = 16.dp, bottom = 0.dp)
                                        .clip(RoundedCornerShape(10.dp))
                                )
                            }

                            is TextContentVO -> {
                                // Draws one heading per TextColorVO child, each showing the
                                // parent's content in that child's colour. An item whose type is
                                // not "h2", or one with no such child, draws nothing.
                                item.children.forEach { view ->
                                    if (view is TextColorVO && item.type == "h2") {
                                        Text(
                                            text = item.content,
                                            modifier = Modifier
                                                .padding(
                                                    start = 16.dp,
                                                    top = 24.dp,
                                                    end = 16.dp,
                                                    bottom = 0.dp
                                                ),
                                            style = bodyStyle.copy(
                                                color = Color(parseHexColor(view.color)),
                                                fontSize = 20.sp,
                                                fontWeight = FontWeight(600)
                                            )
                                        )
                                    }
                                }
                            }

                            is BaseTypeVO -> {
                                // A "brands" item becomes a centred horizontal strip of brand
                                // logos capped at 51dp high, and any other BaseTypeVO is treated
                                // as a tab pager.
                                if (item.type == "brands") {
                                    LazyRow(
                                        modifier = Modifier
                                            .padding(top = 14.dp, bottom = 13.dp)
                                            .fillMaxWidth()
                                            .heightIn(max = 51.dp),
                                        horizontalArrangement = Arrangement.Center,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // Keys come from each brand's mobile image source, so
                                        // these must be unique within one row, because Compose
                                        // lazy lists reject duplicate keys.
                                        itemsIndexed(
                                            item.children.filterIsInstance<CosmeticBrandVO>(),
                                            key = { _, brand -> brand.src.mobile }
                                        ) { index, it ->
                                            BrandImage(
                                                brand = it,
                                                modifier = Modifier
                                                    .padding(
                                                        start = when (index) {
                                                            // The first logo gets 20dp on its start side and the
                                                            // rest get 12dp, which together with the 20dp
                                                            // trailing spacer gives both ends of the row the
                                                            // same margin.
                                                            0 -> 20.dp
                                                            else -> 12.dp
                                                        },
                                                        top = 0.dp,
                                                        end = 0.dp,
                                                        bottom = 0.dp
                                                    )
                                                    .heightIn(max = 51.dp),
                                                callback = { link, title, slug ->
                                                    if (it.isJsonPage && it.slug?.isNotEmpty() == true) {
                                                        // JSON-page brands with a non-empty slug go to the
                                                        // listener, links for all other brands open
                                                        // externally, and an empty link does nothing.
                                                        listener.onBrandLinkClick(link, title, slug)
                                                    } else if (link.isNotEmpty()) {
                                                        // Hands the raw link to whatever activity handles
                                                        // ACTION_VIEW for that URI.
                                                        val intent = Intent(
                                                            Intent.ACTION_VIEW,
                                                            Uri.parse(link)
                                                        )
                                                        context.startActivity(intent)
                                                    }
                                                }
                                            )
                                        }
                                        // Adds trailing room after the last logo to match the 20dp
                                        // before the first.
                                        item {
                                            Spacer(modifier = Modifier.width(20.dp))
                                        }
                                    }
                                } else {
                                    // Keyed on context, so tabNameState.value is read only when
                                    // this state is first created. Later changes to tabNameState
                                    // do not reset the pager's current page unless the context
                                    // changes.
                                    val saveSettings: MutableState<String> =
                                        remember(
                                            context
                                        ) {
                                            mutableStateOf(tabNameState.value)
                                        }

                                    // The tab labels are the content strings of the TextColorVO
                                    // children in their original order. A tap forwards only the
                                    // tab to the listener and ignores the second callback
                                    // argument.
                                    ProductPagerView(
                                        items = item.children
                                            .filterIsInstance<TextColorVO>()
                                            .map(TextColorVO::content),
                                        onClick = { tab, _ -> listener.onTabSelected(tab) },
                                        currentPage = saveSettings,
                                        lazyState = lazyGridState,
                                        modifier = Modifier.padding(
                                            start = 10.dp,
                                            top = 0.dp,
                                            end = 10.dp,
                                            bottom = 0.dp
                                        )
                                    )
                                }
                            }

                            is StyleTypeListVO -> {
                                // Only "block-big" items get a subtitle: the content of the last
                                // TextContentVO child with line breaks turned into spaces, or an
                                // empty string if there is no such child.
                                val subTitle = if(item.type == "block-big") {
                                    item.children
                                        .filterIsInstance<TextContentVO>()
                                        .lastOrNull()
                                        ?.content
                                        ?.replace("\n", " ") ?: ""
                                } else ""

                                // These three types use the full-background-image view and all
                                // other types use TitleImageView. In both, the first grid item
                                // gets 30dp of top padding and later ones get 5dp.
                                if(item.type == "block_big" || item.type == "block-big-background-image" || item.type == "block-big") {
                                    TitleFullImageBgView(
                                        typeVO = item,
                                        modifier = Modifier.padding(
                                            start = 16.dp,
                                            top = if (index == 0) 30.dp else 5.dp,
                                            end = 16.dp,
                                            bottom = 0.dp
                                        ),
                                        show = { styleTypeListVO, _ ->
                                            if (styleTypeListVO.link.isNotEmpty()) {
                                                // Taps with an empty link are ignored.
                                                val intent = Intent(
                                                    Intent.ACTION_VIEW,
                                                    Uri.parse(item.link)
                                                )
                                                context.startActivity(intent)
                                            }
                                        }
                                    )
                                } else {
                                    // Receives subTitle, which the branch above sets to an empty
                                    // string for every type other than "block-big".
                                    TitleImageView(
                                        typeVO = item,
                                        onClick = { styleTypeListVO, _ ->
                                            if (styleTypeListVO.link.isNotEmpty()) {
                                                val intent = Intent(
                                                    Intent.ACTION_VIEW,
                                                    Uri.parse(item.link)
                                                )
                                                context.startActivity(intent)
                                            }
                                        },
                                        modifier = Modifier.padding(
                                            start = 16.dp,
                                            top = if (index == 0) 30.dp else 5.dp,
                                            end = 16.dp,
                                            bottom = 0.dp
                                        ),
                                        title = subTitle
                                    )
                                }
                            }

                            is VideoVO -> {
                                // The outer side of the card gets 16dp and the inner side 6dp, so
                                // two neighbours are 12dp apart. For example, a card in column 0
                                // gets start 16dp and end 6dp, and a card in column 1 gets start
                                // 6dp and end 16dp.
                                val modifier =
                                    Modifier.padding(
                                        start = if (actualColumn == 0) 16.dp else 6.dp,
                                        top = 4.dp,
                                        end = if (actualColumn == 1) 16.dp else 6.dp,
                                        bottom = 0.dp
                                    )

                                VideoCardView(
                                    videoVO = item,
                                    isVideoOpen = isVideoPlaying,
                                    modifier = modifier
                                )
                            }

                            is ProductVO -> {
                                // Uses the same column-based padding as video cards, so products
                                // and videos line up in mixed rows.
                                val modifier =
                                    Modifier.padding(
                                        start = if (actualColumn == 0) 16.dp else 6.dp,
                                        top = 4.dp,
                                        end = if (actualColumn == 1) 16.dp else 6.dp,
                                        bottom = 0.dp
                                    )

                                // The favourite action passes the whole product to onProductClick,
                                // while the other callbacks are forwarded by reference.
                                NewProductCardView(
                                    product = item,
                                    onClick = listener::onItemIdClick,
                                    onCountChange = listener::onProductItemClick,
                                    onFavoriteClick = { listener.onProductClick(item) },
                                    onBadgeClick = listener::onBadgeClick,
                                    modifier = modifier
                                )
                            }

                            is ClubArticlesVO -> {
                                val modifier = Modifier
                                    .fillMaxWidth()

                                ClubArticlesView(
                                    item = item,
                                    onClick = { page ->
                                    },
                                    onSelect = { articleId, title ->
                                    },
                                    modifier = modifier
                                )
                            }

                            else -> {}
                        }
                    }
                }
            }
        }

        // Starts once when the outer Column enters composition and runs in every load state.
        // snapshotFlow emits only when isScrollInProgress changes, so the message is printed once
        // each time a scroll begins.
        LaunchedEffect(Unit) {
            snapshotFlow { lazyGridState.isScrollInProgress }.collect { isScrolling ->
                if (isScrolling) {
                    println("Scrolling - layout might be recomposing")
                }
            }
        }
    }
}

/**
 * This overload takes only a modifier and shows a lazy column holding a single 60dp-wide spacer,
 * with no paging data.
 */
@Composable
fun MyChildrenScreen(modifier: Modifier) {
    LazyColumn(modifier) {

        item {
            Spacer(Modifier.width(60.dp))
        }
    }
}

// Banner card with a row of page indicator dots below it
internal val myChildrenBanner: @Composable () -> Unit = {
    val banner = CosmeticBannerVO(
        "", "banner_4", "#66A991", "БОЛЬШЕ", "ЧЕМ АПТЕКА", "",
        SrcCosmeticVO("https://cdn.pharmacy.example/media/banner/mobile/pc.png"),
        compilationId = null, compilationTitle = null
    )
    Column {
        // Clips both the coloured box and the overlaid image to 8dp rounded corners. The Box's
        // height follows its taller child, so a tall image can make the banner taller than 75dp.
        Box(
            Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, top = 5.dp, end = 10.dp)
                .clip(RoundedCornerShape(8.dp))
        ) {
            // Coil loads the image asynchronously from the banner's mobile source, so the Image
            // below stays empty until the request finishes.
            val painter = rememberAsyncImagePainter(banner.src.mobile)
            // height(75) is applied before padding(top = 6) and background, so the coloured area
            // is 69dp tall and starts 6dp down, leaving a strip above it where only the image can
            // show.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(75.dp)
                    .padding(top = 6.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color(parseHexColor(banner.backgroundColor)))
            ) {


                // The title and subtitle are both aligned to the top end. The title sits 10dp down
                // and 60dp from the right edge, and the subtitle sits 30dp down and 9dp from it,
                // so the two lines form a staggered block.
                Text(
                    text = banner.title,
                    modifier = Modifier
                        .padding(top = 10.dp, end = 60.dp)
                        .align(Alignment.TopEnd),
                    style = ExtendedJetTheme.typography.body.copy(color = Color.White, fontSize = 20.sp, fontWeight = FontWeight(500))
                )

                Text(
                    text = banner.subTitle,
                    modifier = Modifier
                        .padding(top = 30.dp, end = 9.dp)
                        .align(Alignment.TopEnd),
                    style = ExtendedJetTheme.typography.body.copy(color = Color.White, fontSize = 20.sp, fontWeight = FontWeight(500))
                )
            }

            // The image is declared after the coloured box, so it is drawn over it at the start
            // edge. Its 8dp start padding comes after width(147), leaving 139dp for the picture,
            // and FillWidth scales the height to match.
            Image(
                painter = painter, contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .width(147.dp)
                    .padding(start = 8.dp),
                contentScale = ContentScale.FillWidth
            )
        }
        // Page indicator: the second dot is the highlighted one
        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = 5.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            (0 until 9).forEach {
                // The highlighted dot gets a green fill and an unspecified border colour. Every
                // other dot gets no fill and a 0.dp border, which Compose draws as a one-pixel
                // gray hairline outline.
                Box(
                    Modifier
                        .padding(start = 5.dp)
                        .size(13.dp)
                        .border(
                            width = if (it == 1) 1.dp else 0.dp,
                            color = if (it != 1) (Color(0XFFC7C7C7)) else Color.Unspecified,
                            shape = RoundedCornerShape(10.dp))
                        .clip(RoundedCornerShape(10.dp))
                        .background(if (it == 1) (Color(0XFF20A971)) else Color.Unspecified)
                )
            }
        }
    }
}
