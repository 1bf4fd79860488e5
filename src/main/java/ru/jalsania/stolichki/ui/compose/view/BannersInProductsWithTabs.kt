/*
 * Shows a swipeable row of promotion banners with page-indicator dots below it. The BannerVO
 * entries of bannerData.banners set both the page count and the dot count. The pager's current
 * page picks the highlighted dot, and tapping a page reports that page's banner.
 */
package ru.jalsania.stolichki.ui.compose.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import ru.jalsania.model.domain.banner.vo.BannerVO
import ru.jalsania.stolichki.ui.compose.theme.Graphite
import ru.jalsania.stolichki.ui.compose.theme.Mist
import ru.jalsania.stolichki.ui.promotion.data.BannersData

@Composable
fun BannersInProductsWithTabs(
    modifier: Modifier,
    bannerData: BannersData,
    onPromotionBannerClick: (BannerVO) -> Unit
) {
    // Pages, dots and click callbacks all index this one filtered list, so they stay aligned. For
    // example, three entries with one non-BannerVO give two pages and two dots.
    val banners = bannerData.banners.filterIsInstance<BannerVO>()

    // The argument is the initial page, so the pager opens on index 0 (the first banner).
    val pagerState = rememberPagerState(0) { banners.size }
    rememberCoroutineScope()

    Column {
        // Each page receives the caller's modifier, so any size or padding in it applies per
        // banner rather than to the whole column.
        HorizontalPager(
            state = pagerState,
        ) { index ->
            PromotionView(
                modifier = modifier,
                banner = banners[index],
                onClick = { onPromotionBannerClick(banners[index]) },
            )
        }

        // Индикаторы точек
        if (banners.size > 1) {
            // This row is reached only with two or more banners, because a single page has nothing
            // to switch between.
            Row(
                Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(1f)
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // currentPage is read during composition, so swiping recomposes this row and moves
                // the Graphite dot. With three banners on page 1, the dots are Mist, Graphite,
                // Mist.
                repeat(banners.size) { index ->
                    val color =
                        if (pagerState.currentPage == index) Graphite else Mist
                    // clip comes before background, so the rectangular fill is cut to a circle.
                    // The outer padding leaves an 8dp dot with 16dp above it and 4dp on each side.
                    Box(
                        modifier = Modifier
                            .padding(top = 16.dp, start = 4.dp, end = 4.dp)
                            .clip(RoundedCornerShape(50))
                            .background(color = color, shape = RectangleShape)
                            .size(8.dp)
                    )
                }
            }
        }
    }
}
