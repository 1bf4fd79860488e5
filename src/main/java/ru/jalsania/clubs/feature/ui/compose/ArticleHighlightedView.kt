/*
 * Draws an article tile and a club badge in Compose. ArticleHighlightedView loads the article
 * image asynchronously and shows it in a clickable square card. It overlays an optional club badge
 * and a category bookmark on the card, then places the title beneath it. ClubButtonItem draws the
 * badge, tinting it with a color parsed from the club's hex string. Clicks are passed up through
 * the callbacks, each with its own ids.
 */
package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.jalsania.clubs.domain.article.vo.ArticleVO
import coil.compose.rememberAsyncImagePainter
import ru.jalsania.clubs.feature.ui.compose.custom_theme.ExtendedJetTheme
import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme

/**
 * Article tile: a square image card with an optional club badge and its category mark on top, and
 * the title below the card.
 */
@Composable
fun ArticleHighlightedView(
    article: ArticleVO,
    onArticleClick: (id: Int) -> Unit,
    onMarkClick: (id: Int, markFlag: Int) -> Unit,
    onClubClick: (id: Int) -> Unit = {},
    showClubButton: Boolean = false,
    modifier: Modifier = Modifier
) {
    // Coil loads the image asynchronously, and the painter is remembered across recompositions, so
    // the card fills in once the load finishes.
    val image: Painter = rememberAsyncImagePainter(
        model = article.image
    )

    // The card and the title are stacked vertically, with the title outside the card and so
    // outside its click area.
    Column {
        Card(
            modifier = modifier.clickable {
                onArticleClick(article.id)
            },
            shape = RoundedCornerShape(8.dp)
        ) {
            // The 148dp square sets the card's size, and Crop fills it by trimming any overflow.
            // The row's 106dp offset is measured from this top edge, leaving 42dp below it.
            Image(
                modifier = Modifier
                    .size(148.dp),
                painter = image,
                contentDescription = "Main article background",
                contentScale = ContentScale.Crop
            )

            // Club and bookmark buttons are drawn over the lower part of the image
            Row(
                modifier = Modifier.offset(16.dp, 106.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start)
            ) {
                // With the default false, only the bookmark is drawn, at the row's start.
                if (showClubButton) {
                    // The club callback gets article.clubId rather than the article id.
                    ClubButtonItem(clubTitle = article.clubTitle,
                        color = article.clubColor,
                        onClick = { onClubClick(article.clubId) }
                    )
                }

                // The mark callback receives the category id and its club id, not the
                // article id, so the caller opens that category.
                BookmarkCheckboxView(
                    mark = article.category,
                    onClick = { onMarkClick(article.category.id, article.category.clubId) }
                )
            }
        }

        // The title takes 80% of the column's width, and only the heading style's line height is
        // overridden.
        Text(
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
            text = article.title,
            style = ExtendedJetTheme.typography.heading.copy(lineHeight = 25.83.sp)
        )
    }
}

/**
 * A rounded label with a 1dp white border and white text, whose fill comes from parseHexColor
 * applied to the color string. Clickable comes after background and border, so the whole badge
 * responds to taps.
 */
@Composable
fun ClubButtonItem(
    clubTitle: String,
    color: String,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .background(
                color = Color(parseHexColor(color)),
                shape = RoundedCornerShape(4.dp)
            )
            .border(1.dp, color = Color(0xFFFFFFFF), RoundedCornerShape(4.dp))
            .clickable { onClick() }
    ) {
        Text(
            modifier = Modifier.padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp),
            text = clubTitle,
            color = Color(0xFFFFFFFF),
            fontSize = 14.sp
        )
    }
}

/**
 * IDE preview entry point that wraps its content in MainTheme.
 */
@Preview
@Composable
fun PreviewClubsMainArticleHighlightedItem() {
    MainTheme {
    }
}
