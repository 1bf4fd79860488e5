/*
 * Draws one article card at a fixed width in Jetpack Compose: a cropped cover image loaded through
 * Coil, a coloured category badge, the title and the publication date. A spinner shows over the
 * image while it loads. Tapping the image or the badge first calls the matching callback. It then
 * starts an ACTION_VIEW intent for a web address built from the article id, or from the club and
 * category ids. So both the caller and whatever activity handles the address are triggered.
 */
package ru.jalsania.stolichki.ui.compose_view

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.ImagePainter
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import coil.transition.CrossfadeTransition
import java.text.SimpleDateFormat
import ru.jalsania.clubs.domain.article.vo.NewArticleVO
import ru.jalsania.clubs.feature.ui.compose.colorFromHex
import ru.jalsania.clubs.feature.ui.compose.custom_theme.ExtendedJetTheme
import ru.jalsania.clubs.feature.ui.compose.custom_theme.Theme
import ru.jalsania.clubs.feature.ui.compose.styles.SecondaryTextColor

/**
 * Lays out the card for a single article; onArticleClick receives article.id and onCategoryClick
 * receives the category's clubId and id, and the modifier is applied to the outer column before
 * its width is set.
 */
@Composable
fun ArticleStaticSizeView(
    article: NewArticleVO,
    onArticleClick: (articleId: Int) -> Unit,
    onCategoryClick: (communityId: Int, categoryId: Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val clubCategory = article.category
    val context = LocalContext.current
    val imageLoader = LocalImageLoader.current
    val request = ImageRequest.Builder(context)
        .data(article.imageUrl)
        .transition(CrossfadeTransition(100))
        .build()
    // The painter is remembered across recompositions, and its state is read below so the card
    // recomposes as loading moves from Loading to Success or Error.
    val painter = rememberImagePainter(request, imageLoader)
    // Width is 86 percent of the screen width in dp; a 400dp wide screen gives 344dp, and the card
    // and image fill that width.
    val cardWidth = LocalConfiguration.current.screenWidthDp.times(0.86f).dp
    val state = painter.state

    Column(modifier.width(cardWidth)) {
        Card(
            shape = RoundedCornerShape(8.dp),
            modifier = Modifier
                .fillMaxWidth(),
            elevation = 1.dp
        ) {
            // Centred alignment places the progress indicator in the middle of the 200dp image.
            Box(contentAlignment = Alignment.Center) {
                Image(
                    painter = painter,
                    contentDescription = "Content",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(200.dp)
                        .clickable {
                            // The callback runs before the activity is started, so it fires even
                            // if launching the intent fails.
                            onArticleClick(article.id)
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://pharmacy.example/club_article/${article.id}")
                            )
                            context.startActivity(intent)
                        },
                    contentScale = ContentScale.Crop
                )
                // Only the Loading state shows the spinner; on Error the image area simply stays
                // blank.
                if (state is ImagePainter.State.Loading) CircularProgressIndicator()
            }
        }

        // The badge style copies the theme body text and overrides only colour and weight.
        ExtendedJetTheme.current.body.copy(
            color = Color.White,
            fontWeight = FontWeight(600)
        ).also { style ->
            Text(
                text = clubCategory.name,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .background(
                        color = Color(colorFromHex(clubCategory.color)),
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(horizontal = 8.dp, vertical = 4.dp)
                    .clickable {
                        onCategoryClick(
                            clubCategory.clubId,
                            clubCategory.id
                        )
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://pharmacy.example/club/${clubCategory.clubId}/club_category/${clubCategory.id}")
                        )
                        context.startActivity(intent)
                    },
                style = style
            )
        }
        ExtendedJetTheme.current.body.copy(
            color = Color(0xFF414E5C),
            fontSize = 16.sp,
            fontWeight = FontWeight(400),
            lineHeight = 24.sp
        ).also { style ->
            Text(
                text = article.title,
                modifier = Modifier.padding(top = 8.dp),
                style = style
            )
        }
        Row(modifier = Modifier.fillMaxWidth()) {
            // The pattern uses the device default locale, so MMMM prints the full month name in
            // that language, and a new formatter is created on every recomposition of the row.
            val dateFormatter = SimpleDateFormat("dd MMMM yyyy")
            ExtendedJetTheme.current.body.copy(
                color = SecondaryTextColor
            ).also { style ->
                Text(
                    text = dateFormatter.format(article.date),
                    modifier = Modifier.padding(top = 8.dp),
                    style = style
                )
            }
        }
    }
}

/**
 * The preview wraps nothing in the theme, so it renders no article card.
 */
@Preview
@Composable
fun PreviewArticleStaticSizeView() = Theme {

}
