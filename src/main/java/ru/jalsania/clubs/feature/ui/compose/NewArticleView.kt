/*
 * Renders one article as a feed card: a cropped header image with a loading spinner over it, a
 * coloured category tag, the title, and a bottom row with the creation date and view count. A
 * remembered boolean tracks the image load. The image loader's callbacks set and clear it, so the
 * spinner shows until the load succeeds or fails. Taps report upward through two callbacks: the
 * image sends the article id, and the category tag sends the category's club id and its own id.
 * parseHexColor turns the category's colour text into an opaque ARGB value for the tag background.
 */
package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import ru.jalsania.clubs.R
import ru.jalsania.clubs.domain.article.vo.NewArticleVO
import ru.jalsania.clubs.domain.club_category.vo.ClubCategoryVO
import ru.jalsania.clubs.feature.ui.compose.custom_theme.ExtendedJetTheme
import ru.jalsania.clubs.feature.ui.compose.styles.borderColor
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Stateless apart from the image-loading flag. All navigation goes through the two callbacks. The
 * caller's modifier is applied only to the outer Column, and inner elements use fresh modifiers.
 */
@Composable
fun NewArticleView(
    article: NewArticleVO,
    onArticleIdClick: (articleId: Int) -> Unit,
    onDetailClick: (clubId: Int, categoryId: Int) -> Unit,
    modifier: Modifier,
) {
    val category = article.category
    // Starts as true so the spinner is visible before the loader's first callback arrives.
    // remember keeps the value across recompositions, so a recomposition does not bring the
    // spinner back after the image has loaded.
    val loadingState = remember { mutableStateOf(true) }

    Column(modifier = modifier) {
        Card(
            modifier = Modifier.fillMaxWidth(1f),
            shape = RoundedCornerShape(8.dp),
            elevation = 1.dp
        ) {
            // Bosh rasm
            Box(modifier = Modifier, contentAlignment = Alignment.Center) {
                AsyncImage(
                    model = article.image,
                    contentDescription = "Content",
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .height(200.dp)
                        .clickable { onArticleIdClick(article.id) },
                    onLoading = { loadingState.value = true },
                    onSuccess = { loadingState.value = false },
                    onError = { loadingState.value = false },
                    contentScale = ContentScale.Crop
                )

                // Declared after the image inside the same Box, so the spinner is drawn on top of
                // it, centred by the Box's alignment.
                if (loadingState.value)
                    CircularProgressIndicator()
            }
        }

        // Kategoriya matni
        Text(
            text = category.title,
            modifier = Modifier
                .padding(top = 16.dp)
                .background(
                    Color(parseHexColor(category.color)),
                    shape = RoundedCornerShape(4.dp)
                )
                .padding(horizontal = 8.dp, vertical = 4.dp)
                .clickable { onDetailClick(category.clubId, category.id) },
            style = ExtendedJetTheme.typography.body.copy(
                fontWeight = FontWeight(600),
                color = Color.DarkGray
            )
        )

        // Sarlavha matni
        Text(
            text = article.title,
            modifier = Modifier.padding(top = 8.dp),
            style = ExtendedJetTheme.typography.body.copy(
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                lineHeight = 24.sp,
                color = Color(0xFF414E5C)
            )
        )

        Row(
            modifier = Modifier.fillMaxWidth(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Sana
            val dateFormatter = SimpleDateFormat("dd MMMM yyyy")
            // The formatter is built with the default locale, so the full month name from the MMMM
            // pattern follows the device language. A new formatter is created on each
            // recomposition of this row.
            val formattedDate = dateFormatter.format(article.dateCreated)
            Text(
                text = formattedDate,
                modifier = Modifier.padding(top = 8.dp),
                style = ExtendedJetTheme.typography.body.copy(
                    color = borderColor
                )
            )

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The empty content description gives the icon no accessibility label. The number
                // in the following Text is the only view-count information.
                Icon(
                    painter = painterResource(R.drawable.ic_baseline_update_gray_24),
                    contentDescription = "",
                    tint = Color.Gray
                )
                Text(
                    text = article.views.toString(),
                    modifier = Modifier.padding(start = 6.dp),
                    style = ExtendedJetTheme.typography.body.copy(
                        color = borderColor
                    )
                )
            }
        }
    }
}

/**
 * Keeps the text after the first '#' and prefixes an FF alpha byte before parsing it as base 16.
 * indexOf returns -1 when there is no '#', so the substring then starts at 0 and uses the whole
 * string. For example, "#4DAB8F" and "4DAB8F" both become "FF4DAB8F", which is 0xFF4DAB8F. Text
 * that is not valid hex makes toLong throw NumberFormatException.
 */
fun parseHexColor(color: String): Long {
    return ("FF" + color.substring(color.indexOf("#") + 1)) // Add alpha to the color string
        .toLong(16) // Parse the modified string as a Long
}


@Preview
@Composable
fun NewArticlePreview() {
    // Sample data with a category colour that has no '#', so the preview exercises the
    // whole-string path of parseHexColor.
    val article = NewArticleVO(
        1,
        1,
        "",
        "",
        "",
        Date(),
        ClubCategoryVO(
            14,
            3,
            "О болезнях от А до Я",
            "4DAB8F",
        ),
        16,
    )

    // Both callbacks are no-ops, so the preview only shows layout. The padding passed here lands
    // on the outer Column.
    NewArticleView(
        article = article,
        onArticleIdClick = {},
        onDetailClick = { _, _ -> },
        modifier = Modifier.padding(16f.dp, 0f.dp)
    )
}
