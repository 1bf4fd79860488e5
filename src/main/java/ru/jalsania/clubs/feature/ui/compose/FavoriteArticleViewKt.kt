/*
 * Renders one favorites-list article card with Jetpack Compose: a top row with a category chip and
 * a views icon, followed by the title and the preview text. FavoriteArticleView does not act on
 * clicks itself. It passes the article's nullable id, and the category id for the chip, to three
 * callbacks, so the caller decides what each tap does. CategoryButtonView draws the chip, and its
 * colour comes from the article's colour string. The preview shows a sample article inside
 * MainTheme.
 */
package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp

import ru.jalsania.clubs.R
import ru.jalsania.clubs.domain.article.vo.ArticleVO
import ru.jalsania.clubs.domain.club_category.vo.ClubCategoryVO
import ru.jalsania.clubs.feature.ui.compose.custom_theme.ExtendedJetTheme
import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme
import ru.jalsania.clubs.feature.ui.compose.styles.accentColor
import ru.jalsania.clubs.feature.ui.compose.styles.secondaryVariantColor

/**
 * Draws the title on a 4dp rounded fill in clubColor, and the whole chip is the click target.
 * clubColor goes straight to android.graphics.Color.parseColor, so it must be a form that method
 * accepts, such as "#RRGGBB" or "#AARRGGBB". Any other string throws IllegalArgumentException
 * during composition.
 */
@Composable
fun CategoryButtonView(category: ClubCategoryVO, clubColor: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .background(
                color = Color(android.graphics.Color.parseColor(clubColor)),
                shape = RoundedCornerShape(4.dp)
            )
            .clickable(onClick = onClick)
    ) {
        // The 8dp horizontal and 4dp vertical padding sit inside the coloured box, so they set the
        // chip's size around the 14sp text.
        Text(
            text = category.title,
            color = Color.White,
            fontSize = TextUnit(14.0f, TextUnitType.Sp),
            modifier = Modifier.padding(start = 8f.dp, top = 4f.dp, end = 8f.dp, bottom = 4f.dp)
        )
    }
}

@Composable
fun FavoriteArticleView(
    article: ArticleVO,
    modifier: Modifier,
    onItemClick: (id: Int?) -> Unit,
    onActionClick: (id: Int?, categoryId: Int?) -> Unit,
    onIconClick: (id: Int?) -> Unit
) {
    // The caller's modifier is extended, not replaced, so any padding it carries still applies.
    // Taps on the chip or the icon button go to their own clickable handlers and do not also fire
    // onItemClick.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onItemClick(article.id) }
    ) {
        // SpaceBetween keeps the chip at the start and the icon at the end, whatever the title
        // length.
        Row(
            modifier = Modifier
                .fillMaxWidth(1f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,

        ) {
            // The chip reports the article id together with its category's id.
            // The same textColor string is used as the chip fill here and as the icon tint
            // below.
            CategoryButtonView(category = article.category, clubColor = article.textColor) {
                // article.id is passed as it is, even when it is null, so the receiver must handle
                // a null id.
                onActionClick(
                    article.id,
                    article.category.id
                )
            }
            IconButton(
                modifier = Modifier
                    .size(18.dp)
                    .width(16.dp),
                onClick = { onIconClick(article.id) }) {
                Row {
                    // The tint goes through parseColor as well, so an unparseable textColor
                    // fails here too.
                    Icon(
                        painter = painterResource(R.drawable.views),
                        contentDescription = "views icon",
                        modifier = Modifier,
                        tint = Color(android.graphics.Color.parseColor(article.textColor))
                    )
                }
            }
        }

        Spacer(modifier = Modifier.size(12.dp))

        // copy keeps every other attribute of the theme's body style, such as font family and
        // weight, and overrides only the colour and the 18sp size.
        Text(
            text = article.title,
            style = ExtendedJetTheme.typography.body.copy(
                color = secondaryVariantColor,
                fontSize = TextUnit(18.0F, TextUnitType.Sp)
            ),
        )
        Spacer(modifier = Modifier.size(8f.dp))
        // The preview text uses a fixed 16sp size and the accent colour, not a theme style, so
        // theme typography changes do not reach it.
        Text(
            text = article.previewText,
            color = accentColor,
            fontSize = TextUnit(16F, TextUnitType.Sp),
            )

    }
}

@Preview
@Composable
fun PreviewFavoriteArticle() {
    MainTheme {
        // The sample text colour must also be parseable, because the chip and the icon tint both
        // run it through parseColor.
        FavoriteArticleView(
            modifier = Modifier,
            article = ArticleVO(
                id = 1,
                title = "Название статьи",
                previewText = "Описание для нее",
                category = ClubCategoryVO(id = 1, title = "Название категории"),
                textColor = "#FF00FF",
            ),
            onItemClick = {},
            onActionClick = { _, _ -> },
            onIconClick = {})
    }
}
