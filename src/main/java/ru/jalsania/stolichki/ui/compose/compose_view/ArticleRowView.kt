/*
 * Draws an article card sized to a fixed share of the screen width. The card shows an image with a
 * loading spinner, a colored category chip, the article title and its creation date. Taps on the
 * image and on the chip each call the caller's callback and then open a web page with an
 * ACTION_VIEW intent, always in that order. The only local state is the image-loading flag, which
 * remember keeps across recompositions and Coil's loading, success and error callbacks update.
 */
package ru.jalsania.stolichki.ui.compose.compose_view

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import java.text.SimpleDateFormat
import ru.jalsania.clubs.domain.article.vo.NewArticleVO
import ru.jalsania.clubs.feature.ui.compose.parseHexColor
import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme
import ru.jalsania.clubs.feature.ui.compose.custom_theme.ExtendedJetTheme
import ru.jalsania.clubs.feature.ui.compose.styles.borderColor

/**
 * The date text is built with SimpleDateFormat under the device's default locale, which is what
 * this lint check flags.
 */
@SuppressLint("SimpleDateFormat")
@Composable
fun ArticleStaticSizeView(
    article: NewArticleVO,
    onArticleClick: (Int) -> Unit,
    onCategoryClick: (Int, Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val category = article.category
    val context = LocalContext.current
    // Starts as true so the spinner is visible on the first composition, before Coil has reported
    // any state.
    val imageLoading = remember { mutableStateOf(true) }

    // The width comes from the screen, not the parent, so every card is the same size. For
    // example, a 360dp-wide screen gives 360 × 0.86 = 309.6dp.
    Column(
        modifier = modifier.width((LocalConfiguration.current.screenWidthDp*0.86f).dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            elevation = 1.dp,
            shape = RoundedCornerShape(8.dp)
        ) {
            // The spinner is declared after the image, so it is drawn centered on top of it.
            Box(contentAlignment = Alignment.Center) {
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(article.image)
                        .crossfade(true)
                        .build(),
                    contentDescription = "Content",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(200.dp).clickable {
                            // The callback runs first and receives only the article id. The
                            // browser is then pointed at the article page built from that same id.
                            onArticleClick(article.id)
                            context.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(
                                        "https://shop.example/club_article/${article.id}"
                                    )
                                )
                            )
                        },
                    contentScale = ContentScale.Crop,
                    onLoading = { imageLoading.value = true },
                    onSuccess = { imageLoading.value = false },
                    onError = { imageLoading.value = false }
                )
                // Shown until the image has either loaded or failed
                if (imageLoading.value) {
                    CircularProgressIndicator()
                }
            }
        }
        // Modifier order matters here. The top padding sits outside the colored background, while
        // the 8dp by 4dp padding sits inside it. Because clickable comes after that inner padding,
        // only the text area itself responds to taps.
        Text(
            text = category.title,
            modifier = Modifier
                .padding(top = 16.dp)
                .background(color = Color(parseHexColor(category.color)), shape = RoundedCornerShape(4.dp))
                .padding(horizontal = 8.dp, vertical = 4.dp).clickable {
                     // The club id is passed before the category id, in the same order the two ids
                     // appear in the URL path below.
                     onCategoryClick.invoke(category.clubId, category.id)
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                "https://shop.example/club/${category.clubId}/club_category/${category.id}"
                            )
                        )
                    )
                },
            style = ExtendedJetTheme.typography.body.copy(color = Color.White, fontWeight = FontWeight(600))
        )
        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = article.title,
            style = ExtendedJetTheme.typography.body.copy(
                color = Color(0xFF414E5C),
                fontWeight = FontWeight(400),
                fontSize =  16.sp,
                lineHeight = 24.sp
            )
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The pattern prints a two-digit day, the full month name in the default locale's
            // language and a four-digit year. A new formatter is created on every recomposition.
            Text(
                text = SimpleDateFormat("dd MMMM yyyy").format(article.dateCreated),
                modifier = Modifier.padding(top = 8.dp),
                style = ExtendedJetTheme.typography.body.copy(color = borderColor)
            )
        }
    }
}

@Preview
@Composable
private fun PreviewArticleStaticSizeView() {
    MainTheme {
    }
}
