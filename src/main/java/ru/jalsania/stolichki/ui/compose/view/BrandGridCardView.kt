/*
 * Draws one rounded 166 dp card from a StyleTypeListVO by stacking its children from top to
 * bottom. Image children become cropped pictures loaded from their mobile source, text children
 * become centred navy labels, and other child types are skipped. One style flag controls both the
 * outer shadow and the inner bottom inset.
 */
package ru.jalsania.stolichki.ui.compose.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import ru.jalsania.model.domain.cosmetic.listItem.StyleTypeListVO
import ru.jalsania.model.domain.cosmetic.vo.ImageListVO
import ru.jalsania.model.domain.cosmetic.vo.TextContentVO
import ru.jalsania.stolichki.ui.compose.compose_view.shadow
import ru.jalsania.stolichki.ui.compose.theme.Navy

@Composable
fun BrandGridCardView(vo: StyleTypeListVO, modifier: Modifier) {
    // Only an exact match of this style string turns on the blur and the 2 dp bottom inset; any
    // other value gives a flat card.
    val needShadow = vo.style.type == "padding_and_shadow_1"
    // The caller's modifier comes first, so any size or padding it sets is applied before the clip
    // and the fixed 166 dp height.
    val baseModifier = modifier
        .clip(RoundedCornerShape(8.dp))
        .height(166.dp)
    // The shadow is always applied; without the style its radius is zero
    val container = baseModifier.shadow(
        color = Color(0x41363636),
        blurRadius = if (needShadow) 10.dp else 0.dp,
        offsetY = 2.dp,
        offsetX = 1.dp,
        cornerRadius = 0.dp
    )
    Box(modifier = container, contentAlignment = Alignment.TopStart) {
        // The inner column repeats the height and corner clip. With the shadow flag, its 2 dp
        // bottom padding leaves 164 dp for children, and the thin border is drawn inside that
        // padded area.
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(166.dp)
                .padding(
                    bottom = if (needShadow) 2.dp else 0.dp
                )
                .clip(RoundedCornerShape(8.dp))
                .border(1.dp, Color(0x0D00000D), RoundedCornerShape(8.dp))
                .background(Color.Transparent),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Children render in list order; any type other than an image or text content falls
            // into the empty branch and takes no space.
            vo.children.forEach { child ->
                when (child) {
                    is ImageListVO -> {
                        val painter =
                            rememberAsyncImagePainter(child.src.mobile)
                        // The 105 dp height includes the 5 dp top padding, so the picture area is
                        // 100 dp tall and 10 dp narrower than the card; Crop fills it and cuts the
                        // overflow around the centre.
                        Image(
                            painter = painter,
                            modifier = Modifier
                                .fillMaxWidth(1f)
                                .height(105.dp)
                                .padding(
                                    start = 5.dp,
                                    end = 5.dp,
                                    top = 5.dp
                                )
                                .clip(RoundedCornerShape(8.dp)),
                            contentDescription = null,
                            contentScale = ContentScale.Crop,
                            alignment = Alignment.Center,
                        )
                    }

                    is TextContentVO -> {
                        // fillMaxSize takes the height the column has left, so after a 105 dp
                        // image the label is centred in the remaining 61 dp, or 59 dp with the
                        // shadow inset.
                        Column(
                            modifier = Modifier
                                .fillMaxSize(1f),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = child.content,
                                modifier = Modifier.padding(horizontal = 7.dp),
                                color = Navy,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                                textAlign = TextAlign.Center
                            )
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}
