/*
 * Lays out the article's head as a column: first a row with the category mark at one end and the
 * favourite toggle at the other, then the title, the date line and an optional picture. Everything
 * shown comes from one ArticleDetailsVO, and both clicks are handed straight to the caller's
 * callbacks, so the header keeps no state of its own.
 */
package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import java.text.SimpleDateFormat
import ru.jalsania.clubs.domain.article.vo.ArticleDetailsVO
import ru.jalsania.clubs.feature.ui.compose.custom_theme.ExtendedJetTheme

/**
 * The article's head: its category (a click opens it in its club through onCategoryClick with the
 * club's and the category's ids), the favourite mark (onFavoriteClick toggles it), the title, the
 * date with the views and the picture.
 */
@Composable
fun ArticleDetailsHeaderView(
    article: ArticleDetailsVO,
    onFavoriteClick: () -> Unit,
    onCategoryClick: (Int, Int) -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Passes the club's id first and the category's id second, the reverse of the order in
            // ArticleView's mark callback.
            BookmarkCheckboxView(article.category) { onCategoryClick(article.club.id, article.category.id) }
            IconButton(onClick = onFavoriteClick) {
                // The heart is filled when isFavourite is true and outlined otherwise, tinted with
                // the club's colour through parseHexColor.
                Icon(
                    imageVector = if (article.isFavourite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                    contentDescription = null,
                    tint = Color(parseHexColor(article.club.color)),
                )
            }
        }
        Text(text = article.title, modifier = Modifier.padding(top = 8.dp), style = ExtendedJetTheme.typography.heading)
        // The pattern gives a two-digit day, the full month name in the device's default locale
        // and a four-digit year, followed by a middle dot and the view count.
        Text(
            text = "${SimpleDateFormat("dd MMMM yyyy").format(article.dateCreated)} · ${article.views}",
            modifier = Modifier.padding(top = 8.dp),
            style = ExtendedJetTheme.typography.body,
        )
        // An empty image string shows no picture; any other string is loaded and cropped to the
        // full width at 200 dp high.
        if (article.image.isNotEmpty()) {
            Image(
                painter = rememberAsyncImagePainter(article.image),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.padding(top = 16.dp).fillMaxWidth().height(200.dp),
            )
        }
    }
}
