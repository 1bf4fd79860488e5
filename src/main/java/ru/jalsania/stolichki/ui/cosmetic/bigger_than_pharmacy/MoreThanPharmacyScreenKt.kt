/*
 * Builds two composable lambdas for a cosmetics section. One adds a fixed 30 dp horizontal gap
 * inside lazy lists. The other draws a banner from a CosmeticBannerVO filled with literal values:
 * a rounded coloured strip carrying two right-aligned text lines, a remotely loaded image laid
 * over the strip's left side, and a centred row of nine dots below it.
 */
package ru.jalsania.stolichki.ui.cosmetic.bigger_than_pharmacy

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter

import ru.jalsania.clubs.feature.ui.compose.parseHexColor
import ru.jalsania.clubs.feature.ui.compose.custom_theme.ExtendedJetTheme
import ru.jalsania.model.domain.cosmetic.vo.CosmeticBannerVO
import ru.jalsania.model.domain.cosmetic.vo.SrcCosmeticVO

/**
 * The LazyItemScope receiver lets this lambda be passed directly as item content; only a width is
 * set, so the spacer takes up no height.
 */
public val spacerItemLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.width(30.dp))
}

/**
 * The value object is rebuilt from literals on every composition. Only its image source,
 * background colour, title and subtitle are read below.
 */
public val bannerLambda: @Composable () -> Unit = {
    val srcCosmetic: SrcCosmeticVO = SrcCosmeticVO("https://cdn.pharmacy.example/s/media/bolshe-chem-apteka/mobile/pc.png")
    val banner: CosmeticBannerVO = CosmeticBannerVO("", "", "#66A991", "БОЛЬШЕ", "ЧЕМ АПТЕКА", "", srcCosmetic, null, null, 0, "")
    val small_spacer: Dp = 5.dp
    val half_spacer: Dp = 10.dp
    val radius: Dp = 8.dp
    Column {
        // The outer Box clips both children to the same 8 dp radius, so the overlaid image is also
        // cut at the rounded corners. Padding comes before clip, so the 10 dp side insets lie
        // outside the clipped area.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = half_spacer, top = small_spacer, end = half_spacer)
                .clip(RoundedCornerShape(radius))
        ) {
            // The painter is remembered per URL, so the download is not restarted on
            // recomposition.
            val painter0: AsyncImagePainter = rememberAsyncImagePainter(banner.src.mobile)
            // The 6 dp top padding lies inside the 75 dp height, so the clipped background covers
            // only the lower 69 dp.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(75.dp)
                    .padding(top = 6.dp)
                    .clip(RoundedCornerShape(radius))
                    .background(Color(parseHexColor(banner.backgroundColor)), RectangleShape)
            ) {
                val text0: String = banner.title
                val contentColor: Color = Color.d
                val fontSize: TextUnit = 20.sp
                val fontWeight: FontWeight = FontWeight(500)
                val textStyle0: TextStyle = ExtendedJetTheme.typography.textStyle.copy(
                    color = contentColor,
                    fontSize = fontSize,
                    fontWeight = fontWeight
                )
                // Text offsets are measured inside the strip's 6 dp padding, so the title's top
                // sits 6 + 10 = 16 dp below the strip's outer edge and 60 dp in from its right.
                Text(
                    text = text0,
                    modifier = Modifier
                        .padding(top = half_spacer, end = 60.dp)
                        .align(Alignment.TopEnd),
                    style = textStyle0
                )
                val text1: String = banner.subTitle
                val textStyle1: TextStyle = ExtendedJetTheme.typography.textStyle.copy(
                    color = contentColor,
                    fontSize = fontSize,
                    fontWeight = fontWeight
                )
                // The same colour, size and weight as the title are reused, with the text shifted
                // to 30 dp down and 9 dp from the right, which staggers the two lines.
                Text(
                    text = text1,
                    modifier = Modifier
                        .padding(top = 30.dp, end = 9.dp)
                        .align(Alignment.TopEnd),
                    style = textStyle1
                )
            }
            // Declared after the strip, so it draws on top of it. Its 147 dp width includes the 8
            // dp start padding, leaving 139 dp for the picture.
            Image(
                painter = painter0,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .width(147.dp)
                    .padding(start = radius),
                contentScale = ContentScale.d
            )
        }
        // Each dot takes 5 dp padding plus 13 dp, so nine dots span 9 × 18 = 162 dp, centred
        // horizontally.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = small_spacer),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Page indicator dots; the second one is highlighted
            for (i in 0 until 9) {
                // Index 1 gets a 1 dp border and a green fill. Every other dot is given a 0 dp
                // border width and the grey border colour.
                Box(
                    Modifier
                        .padding(start = small_spacer)
                        .size(13.dp)
                        .border(
                            (if (i == 1) 1 else 0).dp,
                            if (i != 1) Color(0xFFC7C7C7) else Color.i,
                            RoundedCornerShape(half_spacer)
                        )
                        .clip(RoundedCornerShape(half_spacer))
                        .background(if (i == 1) Color(0xFF20A971) else Color.i, RectangleShape)
                )
            }
        }
    }
}
