/*
 * Renders a cosmetic banner from a CosmeticBannerVO, loading its mobile image through the Coil
 * image loader taken from the composition local. Whether the subtitle is empty picks the layout.
 * With a subtitle, the image fills a fixed 180dp box and a column with the title and subtitle is
 * drawn over its top-left. Without one, the layout is the card described in the else branch. Both
 * branches draw the same painter, built before the branch, and both tint a background with the
 * banner's backgroundColor through parseHexColor.
 */
package ru.jalsania.stolichki.ui.compose_view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter

import ru.jalsania.clubs.feature.ui.compose.parseHexColor
import ru.jalsania.clubs.feature.ui.compose.custom_theme.AppTheme
import ru.jalsania.clubs.feature.ui.compose.custom_theme.baseTextStyle
import ru.jalsania.model.domain.cosmetic.vo.CosmeticBannerVO

@Composable
fun SubTitleBannerView(cosmeticBannerVO: CosmeticBannerVO, modifier: Modifier = Modifier) {
    // Only the mobile variant of the banner source is loaded here.
    val bannerUrl = cosmeticBannerVO.src.mobile
    val coilImageLoader = LocalImageLoader.current
    val context = LocalContext.current
    // rememberImagePainter keeps the painter across recompositions, and building it above the
    // branch lets either layout draw the same request.
    val painter = rememberImagePainter(
        data = bannerUrl,
        imageLoader = coilImageLoader
    )
    val subTitleText = cosmeticBannerVO.subTitle

    // Only the length is checked, so a subtitle made of a single space still takes the overlay
    // layout.
    if (subTitleText.isNotEmpty()) {
        // The tinted background and the image clip share the same 10dp radius, so their corners
        // line up.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(180.dp)
                .background(
                    shape = RoundedCornerShape(size = 10.dp),
                    color = Color(parseHexColor(cosmeticBannerVO.backgroundColor))
                )
        ) {
            // The box caps the height at 180dp, so Crop trims the image to that frame instead of
            // stretching it.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(size = 10.dp)),
                contentScale = ContentScale.Crop,
            )

            // The column is declared after the image and therefore draws on top of it. Padding
            // comes before the width fraction, so on a 360dp box the text gets 0.67 × (360 − 14) ≈
            // 232dp.
            Column(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(start = 14.dp, top = 30.dp)
                    .fillMaxWidth(0.67f)
                    .clip(RoundedCornerShape(size = 10.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title is set at 18sp with weight 600, heavier than the subtitle below it.
                Text(
                    text = cosmeticBannerVO.title,
                    style = baseTextStyle.copy(
                        fontSize = 18.sp,
                        fontWeight = FontWeight(600)
                    )
                )

                Text(
                    text = subTitleText,
                    modifier = Modifier.padding(top = 8.dp),
                    style = baseTextStyle.copy(
                        fontSize = 15.sp,
                        fontWeight = FontWeight(500)
                    )
                )
            }
        }
    } else {
        // Without a subtitle the banner is a bordered card with the title under the image
        Column(
            modifier = modifier
                .clip(RoundedCornerShape(8.dp))
                .border(
                    1.dp, Color(0x0D00000D),
                    shape = RoundedCornerShape(8.dp)
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Padding comes before clip and background, so the 5dp margins stay outside the
            // rounded tint. Only the top is padded vertically, which leaves 100dp of the 105dp
            // height for the image. The tint sits behind the painter and shows wherever no image
            // is drawn.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(105.dp)
                    .padding(start = 5.dp, top = 5.dp, end = 5.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(
                        color = Color(parseHexColor(cosmeticBannerVO.backgroundColor)),
                        shape = RectangleShape
                    ),
                contentScale = ContentScale.Crop,
            )

            // The title sits under the image, and its bottom padding gives the card its lower
            // margin.
            Text(
                modifier = Modifier.padding(top = 14.dp, bottom = 10.dp),
                text = cosmeticBannerVO.title,
                style = baseTextStyle.copy(
                    fontSize = 14.sp,
                    fontWeight = FontWeight(600)
                )
            )
        }
    }
}

@Preview
@Composable
private fun PreviewSubTitleBannerView() {
    AppTheme {
    }
}
