/*
 * Renders one grid tile of a cosmetics list from a StyleTypeListVO as a white, bordered column
 * whose children are drawn in list order: images become fixed-height cropped banners and text
 * blocks become centred bold captions. The Box carries the custom shadow modifier defined below,
 * which paints a blurred rounded rectangle behind the tile. The style type string decides whether
 * that shadow gets rounded corners and whether the column leaves a bottom gap for it to show
 * through.
 */
package ru.jalsania.stolichki.ui.compose.compose_view

import android.graphics.BlurMaskFilter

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
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter

import ru.jalsania.clubs.feature.ui.compose.custom_theme.ExtendedJetTheme
import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme
import ru.jalsania.model.domain.cosmetic.listItem.StyleTypeListVO
import ru.jalsania.model.domain.cosmetic.vo.ImageListVO
import ru.jalsania.model.domain.cosmetic.vo.TextContentVO
import ru.jalsania.stolichki.R

/**
 * The caller's modifier comes first in the chain, before the clip and shadow, so any size it sets
 * bounds both of them.
 */
@Composable
fun DermacosmeticsGridCard(
    styleList: StyleTypeListVO,
    modifier: Modifier,
) {
    val context = LocalContext.current
    // Only this exact type string turns on shadow styling; any other value gives square shadow
    // corners and no bottom gap.
    val isShadow = styleList.style.type == "padding_and_shadow_1"
    // The clip comes before the shadow modifier in the chain, so the shadow is drawn inside the
    // Box's 8 dp rounded bounds.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .shadow(
                color = Color(0x41363636),
                cornerRadius = if (isShadow) {
                    10.dp
                } else {
                    0.dp
                },
                blurRadius = 2.dp,
                offsetY = 1.dp,
                offsetX = 0.dp,
            )
    ) {
        // With shadow styling, the 2 dp bottom padding leaves a strip of the Box uncovered, and
        // the shadow (offset 1 dp down, blurred 2 dp) shows there under the white column; without
        // it the column covers the Box fully.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = if (isShadow) 2.dp else 0.dp)
                .clip(RoundedCornerShape(8.dp))
                .border(
                    1.dp,
                    Color(0x0D00000D),
                    RoundedCornerShape(8.dp)
                )
                .background(Color.White, shape = RectangleShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Children render top to bottom in list order; any type other than image or text is
            // skipped and takes no space.
            styleList.children.forEach { innerChild ->
                when (innerChild) {
                    is ImageListVO -> {
                        // Coil loads the mobile source asynchronously, and the 5 dp padding on
                        // three sides comes before the clip, so the rounded corners belong to the
                        // inset image rather than the tile edge.
                        Image(
                            painter = rememberAsyncImagePainter(innerChild.src.mobile),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(105.dp)
                                .padding(
                                    start = 5.dp,
                                    top = 5.dp,
                                    end = 5.dp,
                                )
                                .clip(RoundedCornerShape(8.dp)),
                            alignment = Alignment.Center,
                            contentScale = ContentScale.Crop,
                        )
                    }

                    is TextContentVO -> {
                        // When the tile has a bounded height, fillMaxSize lets this block take the
                        // remaining height, so a short caption sits vertically centred below the
                        // image.
                        Column(
                            verticalArrangement = Arrangement.Center,
                            modifier = Modifier.fillMaxSize(),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // Starts from the theme's body style and overrides colour, size,
                            // weight, alignment and line height, using the bundled font resource
                            // as a bold face.
                            Text(
                                text = innerChild.content,
                                modifier = Modifier
                                    .padding(
                                        start = 7.dp,
                                        end = 7.dp,
                                    ),
                                style = ExtendedJetTheme.typography.body.copy(
                                    color = Color(0xFF414141),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Center,
                                    lineHeight = 16.sp,
                                    fontFamily = FontFamily(
                                        Font(R.font.euroraw_m, FontWeight.Bold)
                                    )
                                )
                            )
                        }
                    }

                    else -> Unit
                }
            }
        }
    }
}

/** Draws a rounded, optionally blurred rectangle in [color] behind the content. */
fun Modifier.shadow(
    color: Color,
    cornerRadius: Dp,
    blurRadius: Dp,
    offsetY: Dp,
    offsetX: Dp,
): Modifier =
    this.drawBehind {
        // A new Paint is built on every draw pass, and the blur mask is set through its underlying
        // Android paint.
        drawIntoCanvas {
            val paint = Paint()
            val frameworkPaint = paint.asFrameworkPaint()
            // Spread is fixed at zero, so the rect edges equal the draw bounds apart from the
            // offset.
            val spreadPixel = 0.dp.toPx()

            // Only left and top move by the offset, while right and bottom stay at the content
            // size; for example, 100×50 px content with offsetY 1 dp at density 2 gives the rect
            // (0, 2, 100, 50).
            val left = (0f - spreadPixel) + offsetX.toPx()
            val top = (0f - spreadPixel) + offsetY.toPx()
            val right = size.width + spreadPixel
            val bottom = size.height + spreadPixel

            // With zero blur no mask filter is set, so a sharp-edged rectangle is drawn.
            if (blurRadius != 0.dp) {
                frameworkPaint.maskFilter =
                    BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL)
            }

            frameworkPaint.color = color.toArgb()
            // Both corner radii take the same value, so a 0 dp radius draws a plain rectangle.
            it.drawRoundRect(
                left,
                top,
                right,
                bottom,
                cornerRadius.toPx(),
                cornerRadius.toPx(),
                paint
            )
        }
    }

@Composable
@Preview(name = "DermacosmeticsGridCard", showBackground = true)
internal fun PreviewDermacosmeticsGridCard() {
    MainTheme {
    }
}
