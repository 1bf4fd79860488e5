/*
 * Draws one cosmetic banner in Compose, picking its layout from the type string found in either
 * bannerType or typeBanner and, for banner_1 only, from the screen it is shown on. Each branch
 * reads the title, subtitle, mobile image source and hex background colour from the same value
 * object and lays them out with Coil's AsyncImage and Text. A click handler that opens the banner
 * link through ACTION_VIEW is built once per link, and only the banner_9/27/28 branch uses it. A
 * type that matches no branch draws nothing.
 */
package ru.jalsania.stolichki.ui.compose.compose_view

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import ru.jalsania.clubs.feature.ui.compose.parseHexColor
import ru.jalsania.clubs.feature.ui.compose.custom_theme.ExtendedJetTheme
import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme
import ru.jalsania.clubs.feature.ui.compose.custom_theme.bodyStyle
import ru.jalsania.model.domain.cosmetic.CosmeticResource
import ru.jalsania.model.domain.cosmetic.vo.CosmeticBannerVO

/**
* ПАРАМЕТРЫ
*   cosmeticBannerVO      - данные необходимые для построения вью
* */
@Composable
fun SubTitleBannerView(
    cosmeticBannerVO: CosmeticBannerVO,
    context: Context,
    cosmeticScreen: CosmeticResource,
    modifier: Modifier
) {

    // Keyed on the link, so the lambda is rebuilt only when the link changes and recompositions
    // pass the same instance down; it parses the link into a Uri and starts the viewer from the
    // supplied context.
    val onClick = remember(cosmeticBannerVO.link) {
        { val intent = Intent(Intent.ACTION_VIEW, Uri.parse(cosmeticBannerVO.link)); context.startActivity(intent); }
    }

    when {
        // Branches are tried top to bottom and the first match wins, so bannerType "banner_2" with
        // typeBanner "banner_1" still renders as banner_1.
        cosmeticBannerVO.bannerType == "banner_1" || cosmeticBannerVO.typeBanner == "banner_1" -> {
                // VITAMINS stacks the image above the title, APTEKA overlaps a coloured strip with
                // an image on its left, and every other screen lays the text over a full-width
                // image.
                when (cosmeticScreen) {

                    CosmeticResource.VITAMINS -> Column(
                        verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = modifier.clip(RoundedCornerShape(8.dp))) {

                        // The image is cropped to a fixed 180dp height, and the parsed background
                        // colour shows until it loads or through transparent pixels.
                        AsyncImage(model = cosmeticBannerVO.src.mobile,
                            contentDescription = "",
                            contentScale = ContentScale.Crop,
                            modifier = Modifier.fillMaxWidth().height(180.dp).clip(RoundedCornerShape(8.dp))
                                .background(Color(parseHexColor(cosmeticBannerVO.backgroundColor)))
                        )

                        // The title is added only when non-empty, so an empty one leaves no 10dp
                        // gap under the image.
                        if (cosmeticBannerVO.title.isNotEmpty()) {
                            Text(text = cosmeticBannerVO.title,
                                style = bodyStyle.copy(fontSize = 18.sp, fontWeight = FontWeight(600)), modifier = Modifier.padding(
                                    top = 10.dp, bottom = 0.dp, start = 0.dp))
                        }
                    }

                    CosmeticResource.APTEKA ->
                        Box(modifier) {
                            // Padding comes before clip and background, so of the 75dp height only
                            // the lower 69dp is the rounded coloured strip.
                            Box(
                                Modifier.fillMaxWidth().height(75.dp).padding(top = 6.dp)
                                    .clip(RoundedCornerShape(10.dp))
                                    .background(Color(parseHexColor(cosmeticBannerVO.backgroundColor)))
                            ) {
                                // Both texts hang from the top end, the title 10dp down and 60dp
                                // from the edge and the subtitle 30dp down and 9dp from it, giving
                                // a staggered right-aligned pair.
                                Text(text = cosmeticBannerVO.title,
                                    style = ExtendedJetTheme.typography.body.copy(color = Color.Black,
                                        fontSize = 20.sp, fontWeight = FontWeight(500)),
                                    modifier = Modifier.padding(top = 10.dp, end = 60.dp).align(Alignment.TopEnd))

                                Text(text = cosmeticBannerVO.subTitle,
                                    style = ExtendedJetTheme.typography.body.copy(color = Color.Black,
                                        fontSize = 20.sp, fontWeight = FontWeight(500)),
                                    modifier = Modifier.padding(top = 30.dp, end = 9.dp).align(Alignment.TopEnd))
                            }

                            // Declared after the strip, so it draws on top of it; at 84dp it is
                            // taller than the 75dp strip, and with Fit its proportions are kept
                            // inside 139dp of width after the 8dp start padding.
                            AsyncImage(model = cosmeticBannerVO.src.mobile,
                                contentDescription = "", modifier = Modifier.align(Alignment.CenterStart)
                                    .width(147.dp).height(84.dp).padding(start = 8.dp),
                                contentScale = ContentScale.Fit
                            )
                        }

                    else -> {
                        // The blue fill sits behind the image and shows wherever the image does
                        // not cover the box, for example before it loads.
                        Box(modifier = modifier.background(Color.Blue, RoundedCornerShape(10.dp))) {
                            // FillWidth scales the image to the box width and lets its height
                            // follow the aspect ratio, so the box height follows the image.
                            AsyncImage(model = cosmeticBannerVO.src.mobile,
                                contentDescription = "", modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)),
                                contentScale = ContentScale.FillWidth
                            )

                            // Padding is applied before the fraction, so the width is 0.67 of what
                            // remains: for a 360dp box, 0.67 × 346dp ≈ 232dp.
                            Column(
                                modifier = Modifier.align(Alignment.TopStart).padding(start = 14.dp, top = 30.dp)
                                    .fillMaxWidth(0.67f).clip(RoundedCornerShape(10.dp))
                            ) {
                                Text(text = cosmeticBannerVO.title, style = bodyStyle.copy(fontSize = 18.sp, fontWeight = FontWeight(600)))
                                Text(text = cosmeticBannerVO.subTitle,
                                    style = bodyStyle.copy(fontSize = 15.sp, fontWeight = FontWeight(500)), modifier = Modifier.padding(top = 8.dp, bottom = 0.dp, start = 0.dp))
                            }
                        }
                    }

                }
            }

        // The inner when has only an else, so every screen gets the same tile.
        cosmeticBannerVO.bannerType == "banner_2" || cosmeticBannerVO.typeBanner == "banner_2" -> {
            when (cosmeticScreen) {
                else -> {
                    // The 1dp border uses the same 8dp rounded shape as the clip, so the outline
                    // follows the clipped corners.
                    Column(
                        verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = modifier.clip(RoundedCornerShape(8.dp)).border(1.dp, Color(0x0D00000D), RoundedCornerShape(8.dp))
                    ) {

                        // The height is fixed at 105dp and the image cropped, so every tile keeps
                        // the same size whatever the source proportions.
                        AsyncImage(model = cosmeticBannerVO.src.mobile,
                            contentScale = ContentScale.Crop,
                            contentDescription = "",
                            modifier = Modifier.fillMaxWidth(1f).height(105.dp).padding(5.dp, 5.dp, 5.dp, 0.dp).clip(RoundedCornerShape(8.dp))
                                .background(Color(parseHexColor(cosmeticBannerVO.backgroundColor)), RectangleShape)
                        )

                        // Unlike the VITAMINS layout, the title here is drawn even when empty,
                        // keeping its 14dp and 10dp padding.
                        Text(text = cosmeticBannerVO.title,
                            style = bodyStyle.copy(fontSize = 14.sp, fontWeight = FontWeight(600)), modifier = Modifier.padding(top = 14.dp, bottom = 10.dp))
                    }
                }
            }
        }

        // This type has no per-screen variants.
        cosmeticBannerVO.bannerType == "banner_4" || cosmeticBannerVO.typeBanner == "banner_4" -> {
                        Box(modifier = modifier.clip(RoundedCornerShape(10.dp))) {
                            AsyncImage(model = cosmeticBannerVO.src.mobile,
                                modifier = Modifier.fillMaxWidth(1f).clip(RoundedCornerShape(10.dp)),
                                contentScale = ContentScale.FillWidth,
                                contentDescription = ""
                            )

                            // Here the fraction comes before padding, so for a 360dp box the
                            // column is 241.2dp wide and its text gets 225.2dp after the 16dp
                            // start inset.
                            Column(modifier = Modifier.fillMaxWidth(0.67f).align(Alignment.TopStart).padding(start = 16.dp, top = 18.dp)) {
                                // Fixed light grey colours are used instead of theme colours, so
                                // the text looks the same in light and dark themes.
                                Text(text = cosmeticBannerVO.title,
                                    style = TextStyle(color = Color.LightGray, fontWeight = FontWeight(600), fontSize = 21.sp))
                                Text(text = cosmeticBannerVO.subTitle,
                                    modifier = Modifier.padding(top = 16.dp),
                                    style = TextStyle(color = Color.LightGray, fontWeight = FontWeight(600), fontSize = 16.sp))
                            }
                        }
        }

        // These three types share one layout, and it is the only branch that uses the caller's
        // click handler; the caller's modifier is not applied, and a fixed padded full-width
        // modifier is passed instead.
        listOf("banner_9","banner_27","banner_28").contains(cosmeticBannerVO.bannerType) || listOf("banner_9","banner_27","banner_28").contains(cosmeticBannerVO.typeBanner) -> {

            // The 4f ratio, the parsed background colour and the click handler are passed
            // positionally along with the image source.
            AdaptiveAspectRatioImage(cosmeticBannerVO.src.mobile, 4f,
                Color(parseHexColor(cosmeticBannerVO.backgroundColor)), onClick,
                Modifier.fillMaxWidth(1f).padding(start = 16.dp, top = 20.dp, end = 16.dp)
            )
        }
    }
}

/**
 * The annotation renders the preview in both light and dark modes, and the theme here is given no
 * content, so both show an empty theme.
 */
@PreviewLightDark
@Composable
fun PreviewSubTitleBannerView() {
    MainTheme {
    }
}
