/*
 * Draws the cosmetics showcase page from a MoreThanPharmacyState: a search bar above one lazy
 * column whose rows are built from the content list, with a single section of club articles at the
 * end. The state's type picks the branch: Content draws the page, Loading draws a centred spinner,
 * and Error or any other type draws nothing. Clicks go straight to the DermaCosmeticsListener.
 * Article clicks also report the outer column's scroll position as an (index, offset) pair, the
 * same shape the screen takes as position to start its column.
 */
package ru.jalsania.stolichki.ui.cosmetic.bigger_than_pharmacy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.MutableStateFlow
import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme
import ru.jalsania.clubs.feature.ui.compose.custom_theme.bodyStyle
import ru.jalsania.clubs.feature.ui.compose.custom_theme.palette3
import ru.jalsania.model.domain.cosmetic.CosmeticResource
import ru.jalsania.model.domain.cosmetic.listItem.StyleTypeListVO
import ru.jalsania.model.domain.cosmetic.vo.BaseTypeVO
import ru.jalsania.model.domain.cosmetic.vo.ClubListVO
import ru.jalsania.model.domain.cosmetic.vo.CosmeticBannerVO
import ru.jalsania.model.domain.cosmetic.vo.CosmeticBrandVO
import ru.jalsania.model.domain.cosmetic.vo.TextContentVO
import ru.jalsania.stolichki.presentation.main.cosmetic.derma.DermaCosmeticsListener
import ru.jalsania.stolichki.presentation.main.cosmetic.pharmacy.MoreThanPharmacyState
import ru.jalsania.clubs.domain.article.vo.NewArticleVO
import ru.jalsania.stolichki.ui.compose.compose_view.ArticleStaticSizeView
import ru.jalsania.stolichki.ui.compose.compose_view.BrandImage
import ru.jalsania.stolichki.ui.compose.compose_view.SearchTopBar
import ru.jalsania.stolichki.ui.compose.compose_view.SubTitleBannerView
import ru.jalsania.stolichki.ui.compose.compose_view.TitleFullImageBgView
import ru.jalsania.stolichki.ui.compose.compose_view.TitleImageView

/**
 * position is (first visible item index, scroll offset) for the outer column. It is only read when
 * the Content branch first enters composition, because rememberLazyListState keeps its own state
 * after that.
 */
@Composable
fun MoreThanPharmacyScreen(
    state: MoreThanPharmacyState,
    listener: DermaCosmeticsListener,
    position: Pair<Int, Int>,
    searchEnabled: Boolean
) {

    // The context is captured here, outside the lazy scope, and handed to each banner view.
    val context = LocalContext.current
    // Articles are read through valueOrDefault with an empty list as the fallback.
    // filterIsInstance drops any element that is not a NewArticleVO, so a list of three with one
    // other element gives two articles.
    val articlesState =
        MutableStateFlow(state.articlesProperty.valueOrDefault(listOf()).filterIsInstance<NewArticleVO>()).collectAsState()
    // With no value, the type falls back to Error, which draws nothing.
    val typeState = MutableStateFlow(state.typeProperty.valueOrDefault(defaultValue =
    MoreThanPharmacyState.MoreThanPharmacyType.Error)).collectAsState()
    // The outer list state is remembered in the Content branch and starts from position. The scroll
    // start is therefore whatever pair the caller supplies.
    var listState = LazyListState(0, 0)
    // Content and Loading are matched by class and Error by equality. Any other subtype reaches
    // the empty else.
    when (typeState.value) {
        is MoreThanPharmacyState.MoreThanPharmacyType.Content -> {
            val firstVisibleItemIndex = position.first
            val firstVisibleItemScrollOffset = position.second
            // This remember call sits only inside Content. Switching to Loading and back therefore
            // forgets the remembered state, and the column starts from position again.
            listState = rememberLazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset)

            // The column stacks the search bar above the list, both centred horizontally. The 72dp
            // bottom padding reduces the height the list can use.
            Column(
                modifier = Modifier.padding(top = 5.dp, bottom = 72.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Search, voice search and cancel are passed as bound references to the listener,
                // and searchEnabled is forwarded unchanged.
                SearchTopBar(
                    listener::onSearchClick,
                    listener::onVoiceSearchClick,
                    listener::onSearchCancel,
                    searchEnabled
                )

                Spacer(modifier = Modifier.height(5.dp))
                // The article click handlers below read this same listState when they report the
                // scroll position.
                LazyColumn(state = listState) {
                    // The cast is guarded by the enclosing when branch. The trailing article item
                    // also reads list to decide whether to show its spinner.
                    val list = (typeState.value as MoreThanPharmacyState.MoreThanPharmacyType.Content).cosmetic.list
                    // Each element becomes one lazy item with no key, so item identity follows
                    // position. An element of an unmatched type gives an empty item.
                    items(list) { item ->
                        when (item) {
                            is CosmeticBannerVO -> {
                                // Banners are inset 16dp at the sides and clipped to 10dp rounded
                                // corners. CosmeticResource.APTEKA is passed as the banner's
                                // cosmeticScreen.
                                SubTitleBannerView(
                                    cosmeticBannerVO = item,
                                    context = context,
                                    cosmeticScreen = CosmeticResource.APTEKA,
                                    modifier = Modifier
                                        .padding(start = 16.dp, end = 16.dp, top = 5.dp)
                                        .clip(RoundedCornerShape(10.dp))
                                )
                            }

                            is BaseTypeVO -> {
                                // Because it is remembered inside this lazy item, each BaseTypeVO
                                // row keeps its own horizontal scroll state.
                                val _listState = rememberLazyListState()
                                // Only the type string brands draws anything. Any other BaseTypeVO
                                // gives an empty item.
                                when (item.type) {
                                    "brands" -> {
                                        // Children that are not CosmeticBrandVO are dropped, so a
                                        // brands block without brand children shows only the
                                        // trailing spacer.
                                        val brandItems =
                                            item.children.filterIsInstance<CosmeticBrandVO>()
                                        LazyRow(
                                            modifier = Modifier
                                                .padding(
                                                    start = 12.dp,
                                                    top = 20.dp,
                                                )
                                                .heightIn(max = 51.dp),
                                            state = _listState,
                                            verticalAlignment = Alignment.CenterVertically,
                                            horizontalArrangement = Arrangement.Center
                                        ) {
                                            // Brand logos are keyed by position and src.mobile, so
                                            // two brands with the same mobile image still get the
                                            // unique keys a LazyRow needs.
                                            itemsIndexed(
                                                brandItems,
                                                key = { index, item -> "$index:${item.src.mobile}" }) { position, item ->
                                                BrandImage(
                                                    brand = item,
                                                    modifier = Modifier
                                                        .padding(start = if (position != 0) 12.dp else 0.dp)
                                                        .heightIn(max = 51.dp),
                                                    listener::onBrandLinkClick
                                                )
                                            }
                                            // A 16dp spacer after the last logo leaves room at the
                                            // end of the row.
                                            item {
                                                Spacer(
                                                    modifier = Modifier.size(16.dp)
                                                )
                                            }
                                        }
                                    }

                                    else -> {
                                    }
                                }
                            }

                            is StyleTypeListVO -> {
                                // title is shared across the loop below and never reset. Once a
                                // block-big child sets it, every later child drawn with
                                // TitleImageView in the same list receives it; children before
                                // that get the empty string.
                                var title = ""


                                // One handler serves all children. It forwards the clicked block's
                                // compilationId together with the view type that the child view
                                // passes back.
                                val onClick = { vo: StyleTypeListVO, viewType: String ->
                                    listener.onCompilationClick(vo.compilationId,viewType)
                                }

                                // All children are drawn inside their parent's single lazy item,
                                // so they scroll as one unit. index counts every child, including
                                // the ones skipped because they are not StyleTypeListVO.
                                item.children.forEachIndexed { index, child ->
                                    if (child is StyleTypeListVO) {
                                        if (child.type == "block-big") {
                                            // For a block-big child, the last TextContentVO among
                                            // its children sets the title. This runs before
                                            // drawing, so the block-big child itself shows that
                                            // title.
                                            child.children.forEach { titleItem ->
                                                if (titleItem is TextContentVO) {
                                                    // Newlines become spaces, so the content
                                                    // "Skin\ncare" gives the title "Skin care".
                                                    title = titleItem.content.replace("\n", " ")
                                                }
                                            }
                                        }

                                        // Top padding is 30dp for index 0 and 10dp otherwise.
                                        // Background-image blocks get the full-image view and no
                                        // title.
                                        if (child.type == "block-big-background-image") {
                                            TitleFullImageBgView(
                                                typeVO = child,
                                                modifier = Modifier.padding(
                                                    start = 16.dp,
                                                    end = 16.dp,
                                                    top = if (index == 0) 30.dp else 10.dp
                                                ),
                                                show = onClick
                                            )
                                        } else {
                                            // Every other child type, block-big included, uses
                                            // TitleImageView with the title gathered so far.
                                            TitleImageView(
                                                typeVO = child,
                                                onClick = onClick,
                                                modifier = Modifier.padding(
                                                    start = 16.dp,
                                                    end = 16.dp,
                                                    top = if (index == 0) 30.dp else 10.dp
                                                ),
                                                title = title
                                            )
                                        }
                                    }
                                }
                            }

                            else -> {
                            }
                        }
                    }

                    // A single trailing item, placed after every content row, holds the whole
                    // article section.
                    item {
                        if (articlesState.value.isNotEmpty()) {
                            // Only the first article's clubTitle is shown as the heading, in grey
                            // 15sp text at weight 500.
                            Text(
                                text = articlesState.value[0].clubTitle,
                                modifier = Modifier
                                    .padding(
                                        top = 20.dp,
                                        start = 10.dp,
                                    )
                                    .fillMaxWidth(),
                                style = bodyStyle.copy(
                                    fontSize = 15.sp,
                                    color = Color(0xFF787878),
                                    fontWeight = FontWeight(500)
                                ),
                            )

                            // Articles scroll horizontally in their own row. The first card has no
                            // start gap and each later card has 19dp.
                            LazyRow(
                                modifier = Modifier
                                    .padding(
                                        top = 10.dp,
                                        start = 10.dp
                                    ),
                            ) {
                                // The box click ignores the Int the view passes and sends the
                                // outer column's first visible index and offset to
                                // listener.resetPair. listState is read when the click happens,
                                // not when the lambda is built.
                                itemsIndexed(articlesState.value) { index, data ->
                                    val onBoxClickStart =
                                        { _: Int ->
                                            listener.resetPair(Pair(listState.firstVisibleItemIndex,listState.firstVisibleItemScrollOffset))
                                            Unit
                                        }

                                    // The options click ignores both Ints and sends the same pair
                                    // to listener.setPair instead.
                                    val onOptionsClickStart: (Int, Int) -> Unit =
                                        { _: Int, _: Int ->
                                            listener.setPair(Pair(listState.firstVisibleItemIndex,listState.firstVisibleItemScrollOffset))
                                            Unit
                                        }
                                    // Both handlers are passed by position: the box click first,
                                    // then the options click.
                                    ArticleStaticSizeView(
                                        data,
                                        onBoxClickStart,
                                        onOptionsClickStart,
                                        Modifier.padding(start = if (index == 0) 0.dp else 19.dp)
                                    )
                                }
                            }
                        } else if (articlesState.value.isEmpty()) {
                            // The spinner is drawn while a page with a club block waits for its
                            // articles. Once the view model has set them (a failed fetch sets an
                            // empty list), an empty list shows nothing in this item.
                            if (state.articlesProperty.value == null && list.any { it is ClubListVO }) {
                                // This spinner looks the same as the Loading branch's: 50dp,
                                // centred, in palette3.
                                Box(
                                    modifier = Modifier.fillMaxSize()
                                ) {
                                    CircularProgressIndicator(
                                        modifier = Modifier
                                            .size(50.dp)
                                            .align(Alignment.Center),
                                        color = palette3
                                    )
                                }
                            }
                        }
                    }
                }

            }
        }

        is MoreThanPharmacyState.MoreThanPharmacyType.Loading -> {
            // Loading replaces the whole screen, search bar included, with a centred 50dp spinner.
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(50.dp)
                        .align(Alignment.Center),
                    color = palette3
                )
            }
        }
        // Error draws nothing, and neither does the else branch below.
        MoreThanPharmacyState.MoreThanPharmacyType.Error -> {
        }
        else -> {
        }
    }
}

/**
 * The preview is 580dp tall with no background. Its MainTheme content is empty, so only the theme
 * is applied.
 */
@Preview(name = "mainView", heightDp = 580, showBackground = false)
@Composable
fun MoreThanPharmacyPreview() {
    MainTheme {
    }
}
