/*
 * Renders one club's article section from a ClubArticlesVO: a styled title stacked above a lazily
 * composed horizontal row of article cards, with the card callbacks passed through.
 */
package ru.jalsania.stolichki.ui.compose.compose_view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.jalsania.clubs.feature.ui.compose.custom_theme.bodyStyle
import ru.jalsania.stolichki.ui.cosmetic.ClubArticlesVO

/**
 * Title over a horizontally scrolling row of articles. onClick and onSelect reach each
 * ArticleStaticSizeView (ArticleRowView.kt) unchanged, and the caller's modifier applies only to the outer column.
 */
@Composable
fun ClubArticlesView(
    item: ClubArticlesVO,
    onClick: (Int) -> Unit,
    onSelect: (Int, Int) -> Unit,
    modifier: Modifier
) {
    Column(modifier = modifier) {
        // The title style copies bodyStyle, changing only colour, weight and size, and its 10dp
        // start padding sets the left edge that the first card matches.
        Text(
            text = item.title,
            modifier = Modifier
                .padding(top = 10.dp, start = 10.dp)
                .fillMaxWidth(),
            style = bodyStyle.copy(
                color = Color(0xFF787878),
                fontWeight = FontWeight(500),
                fontSize = 15.sp
            )
        )
        // The row gets only top padding, so horizontal spacing comes solely from each card's own
        // start padding, and nothing pads the end after the last card.
        LazyRow(
            modifier = Modifier
                .padding(top = 10.dp)
        ) {
            // The index only picks the start padding: three articles get 10dp, 19dp, 19dp, so the
            // first card aligns with the title. An empty list shows just the title.
            itemsIndexed(item.articles) { index, article ->
                ArticleStaticSizeView(
                    article,
                    { onClick(it) },
                    { first, second -> onSelect(first, second) },
                    Modifier
                        .padding(
                            start = if (index == 0) 10.dp else 19.dp
                        )
                )
            }
        }
    }
}
