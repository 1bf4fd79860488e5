/*
 * Renders one article card from an ArticleVO: a cropped cover image with a spinner while it loads,
 * a colored category tag, the preview text, and a footer row with the creation date and view
 * count. Taps on the image or the preview text report the article id through onClick, and a tap on
 * the category tag reports the club id and category id through onCategoryClick. The only local
 * state is the image-loading flag, which the image loader's callbacks set and clear.
 */
package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import ru.jalsania.clubs.domain.article.vo.ArticleVO
import ru.jalsania.clubs.R
import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme
import ru.jalsania.clubs.feature.ui.compose.custom_theme.palette5
import ru.jalsania.clubs.feature.ui.compose.styles.bodyStyle
import ru.jalsania.core.utils.DateStringUtils

@Composable
fun ArticleMainScreen(
    state: ArticleVO,
    onClick: (articleId: Int) -> Unit,
    onCategoryClick: (clubID: Int, categoryId: Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val category = state.category
    // Starts true so the spinner shows before the first loader callback, and remember keeps it
    // across recompositions. Success and error both clear it, so a failed load also hides the
    // spinner.
    var imageLoading by remember { mutableStateOf(true) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        Card(
            shape = RoundedCornerShape(8.dp),
            elevation = 1.dp
        ) {
            Box(
                contentAlignment = Alignment.Center
            ) {
                // With aspectRatio 1.4 the height is width divided by 1.4, so a 280dp-wide card
                // gives a 200dp-tall image, and Crop fills that box by trimming whatever
                // overflows.
                AsyncImage(
                    model = state.image,
                    contentDescription = "Content",
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.4f)
                        .clickable { onClick(state.id) },
                    onLoading = { imageLoading = true },
                    onSuccess = { imageLoading = false },
                    onError = { imageLoading = false },
                    contentScale = ContentScale.Crop
                )
                // Declared after the image inside the centered Box, so it is drawn on top of the
                // image at its center.
                if (imageLoading) {
                    CircularProgressIndicator(color = palette5)
                }
            }
        }
        // Modifier order matters here: the first padding sits outside the colored background, and
        // the second gives the background 8dp horizontal and 4dp vertical around the text. Because
        // clickable comes last, only the text area inside that padding takes taps. category.color
        // must be a string that android.graphics.Color.parseColor accepts, or that call throws.
        Text(
            text = category.title,
            modifier = Modifier
                .padding(top = 16.dp)
                .background(
                    shape = RoundedCornerShape(4.dp),
                    color = Color(android.graphics.Color.parseColor(category.color))
                )
                .padding(horizontal = 8.dp, vertical = 4.dp)
                .clickable { onCategoryClick(state.clubId, state.category.id) },
            style = bodyStyle.copy(
                color = Color.DarkGray,
                fontWeight = FontWeight(500)
            ),
        )
        Text(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .clickable { onClick(state.id) },
            text = state.previewText,
            style = bodyStyle.copy(
                fontSize = 16.sp
            ),
        )
        // SpaceBetween puts the date at the start edge and the view counter at the end edge.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = DateStringUtils.getDateMonthRussianString(state.dateCreated),
                style = bodyStyle.copy(color = Color.Gray)
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_visibility),
                    contentDescription = "",
                    tint = Color.Gray,
                )
                // The 6dp start padding sets the gap between the eye icon and the count.
                Text(
                    modifier = Modifier.padding(start = 6.dp),
                    text = state.views.toString(),
                    style = bodyStyle.copy(color = Color.Gray)
                )
            }
        }
    }
}

@Preview
@Composable
private fun PreviewArticleMainScreen() {
    MainTheme {
    }
}
