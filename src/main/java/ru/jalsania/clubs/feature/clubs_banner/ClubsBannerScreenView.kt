/*
 * Renders the clubs banner section with Compose: a header row, then either a loading spinner or
 * the content, depending on the state it receives. ClubsBannerScreenView chooses the branch.
 * ShowClubsBannerScreen lays out a horizontal row of clubs and a horizontal row of articles, and
 * sends every tap to the ClubsBannerListener. The header's "all banners" link is wired to
 * onBannerClicked, favourite toggles go to onFavoriteChanged, and article taps go to
 * onPageSelected or onClubSelected.
 */
package ru.jalsania.clubs.feature.clubs_banner

import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.tooling.preview.Preview
import ru.jalsania.clubs.R
import ru.jalsania.clubs.domain.club.vo.ClubsVO
import ru.jalsania.clubs.feature.ui.compose.ArticleMainScreen
import ru.jalsania.clubs.feature.ui.compose.ClubItemWithIcon
import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme
import ru.jalsania.clubs.feature.ui.compose.custom_theme.palette3
import ru.jalsania.clubs.feature.ui.compose.styles.bodyStyle
import ru.jalsania.clubs.feature.ui.compose.styles.hintColor

@Composable
fun ClubsBannerHeaderView(onClick: () -> Unit) = Row(
    modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
) {
    Text(
        modifier = Modifier.clickable {},
        text = stringResource(id = R.string.club_banner_title),
        textAlign = TextAlign.Start,
        style = TextStyle(color = hintColor, fontSize = 16.sp, fontWeight = FontWeight(500))
    )
    // Only this text forwards taps to the caller's onClick, and the underline marks it as a link.
    Text(
        modifier = Modifier.clickable { onClick() },
        text = stringResource(id = R.string.main_screen_all_banners),
        textAlign = TextAlign.End,
        textDecoration = TextDecoration.Underline,
        style = TextStyle(color = hintColor, fontSize = 14.sp, fontWeight = FontWeight(300))
    )
}

/**
 * Content delegates to the full layout and Loading shows a spinner, while Error and any other
 * state emit nothing, so the section takes no space in those cases.
 */
@Composable
fun ClubsBannerScreenView(
    state: ClubsBannerState.ClubsBannerType,
    listener: ClubsBannerListener
) = when (state) {
    is ClubsBannerState.ClubsBannerType.Content -> ShowClubsBannerScreen(state.data, listener)
    is ClubsBannerState.ClubsBannerType.Loading -> {
        // The Box fills the available area so the 50dp indicator sits centred in the whole section
        // rather than in a corner.
        Box(modifier = Modifier.fillMaxSize()) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(50.dp)
                    .align(Alignment.Center),
                color = palette3
            )
        }
    }
    is ClubsBannerState.ClubsBannerType.Error -> {}
    else -> {}
}

@Composable
fun ShowClubsBannerScreen(clubs: ClubsVO, listener: ClubsBannerListener) {
    // Each row gets its own remembered list state, so its scroll position survives recomposition
    // independently of the other row.
    val clubsListState = rememberLazyListState()
    val articlesListState = rememberLazyListState()
    // Article card width in dp is 70% of the screen width; for example, a 360dp-wide screen gives
    // 0.7 × 360 = 252dp cards, which leaves room for the next card to show at the edge.
    val itemWidth = LocalConfiguration.current.screenWidthDp * 0.7f
    // The background is applied before the padding, so the 32dp vertical padding lies inside the
    // coloured area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ComposeColor(Color.parseColor("#F6E7DE")), RectangleShape)
            .padding(vertical = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The method reference makes the header's "all banners" link call onBannerClicked.
        ClubsBannerHeaderView(listener::onBannerClicked)
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 16.dp),
            state = clubsListState,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            item { firstSpacerItem() }
            // Items are keyed by id, so Compose keeps per-item state with the same club when the
            // list changes, and duplicate ids would make LazyRow throw; a null id from the icon
            // callback is dropped, and only non-null ids reach onFavoriteChanged.
            items(clubs.clubs, key = { it.id }) { club ->
                ClubItemWithIcon(club) { clubId -> clubId?.let(listener::onFavoriteChanged) }
            }
            item { secondSpacerItem() }
        }
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(id = R.string.club_banner_title_articles),
            style = bodyStyle.copy(fontSize = 16.sp, fontWeight = FontWeight(300))
        )
        LazyRow(
            modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
            state = articlesListState,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            item { thirdSpacerItem() }
            // Articles are keyed by id, like the clubs, and each card is sized to the itemWidth
            // computed above.
            items(clubs.mainArticles, key = { it.id }) { article ->
                ArticleMainScreen(
                    state = article,
                    onClick = listener::onPageSelected,
                    onCategoryClick = { clubId, categoryId -> listener.onClubSelected(categoryId, clubId) },
                    modifier = Modifier.width(itemWidth.dp)
                )
            }
            item { fourthSpacerItem() }
        }
    }
}

@Preview
@Composable
fun PreviewClubsBannerScreenView() {
    // MainTheme wraps the preview content so the theme's colours and styles apply in the IDE
    // preview.
    MainTheme { BannerPreview() }
}
