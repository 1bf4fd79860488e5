/*
 * Renders one tappable banner tile from a StyleTypeListVO. The type string picks a tall
 * "block-big" layout or a short row layout, and the style background sets the tile colour.
 * TitleImageView walks the item's children during composition, drawing each text child as a label
 * and each image child as a picture. While doing so it copies the text into local variables that
 * the click handler reads later. Only short tiles pass clicks on, sending the item and a string
 * built from the screen title and the tile text. TitleImageViewPreview composes the tall variant
 * inside MainTheme for the IDE preview.
 */
package ru.jalsania.stolichki.ui.compose.compose_view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import ru.jalsania.clubs.feature.ui.compose.custom_theme.ExtendedJetTheme
import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme
import ru.jalsania.clubs.feature.ui.compose.parseHexColor
import ru.jalsania.model.domain.cosmetic.listItem.StyleTypeListVO
import ru.jalsania.model.domain.cosmetic.vo.ImageListVO
import ru.jalsania.model.domain.cosmetic.vo.SrcCosmeticVO
import ru.jalsania.model.domain.cosmetic.vo.StyleVO
import ru.jalsania.model.domain.cosmetic.vo.TextContentVO

/**
 * Any type other than exactly "block-big" gets the short 60 dp layout. The caller's modifier is
 * applied first, so anything it sets comes before the full width, fixed height, clip and
 * background added here.
 */
@Composable
fun TitleImageView(
    typeVO: StyleTypeListVO,
    onClick: (StyleTypeListVO, String) -> Unit,
    modifier: Modifier,
    title: String,
) {
    val height: Dp
    // These are plain locals, not remembered state. The children loop below fills them during
    // composition, and the click lambda reads whatever they hold at that point. With several text
    // children the last one wins, and with none deeplinkContent keeps its initial value.
    var titleText = ""
    var deeplinkContent = ""

    // Every layout branch below depends on this flag, and so does the click guard.
    var isBigBlock = false
    if (typeVO.type == "block-big") {
        height = 130.dp
        isBigBlock = true
    } else {
        height = 60.dp
    }

    // An empty background string falls back to Color.Green. Any other value must be a hex string
    // parseHexColor accepts, such as "#DAF0E3".
    val background = if (typeVO.style.background != "")
        Color(parseHexColor(typeVO.style.background)) else Color.Green

    // The clip comes before the background, so the colour fills the 8 dp rounded outline even
    // though the background shape itself is rectangular.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height = height)
            .clip(shape = RoundedCornerShape(8.dp))
            .background(color = background, shape = RectangleShape)
            .clickable {
                // Only small blocks react to clicks
                if (!isBigBlock) {
                    titleText = titleText.replace("\n", " ")

                    // Receives the string built in the text branch. For example, title "Care" and
                    // content "Face cream" give "Care - Face cream".
                    onClick(typeVO, deeplinkContent)
                }
            }
    ) {
        // Children are placed in the Box in list order, so a later child draws over an earlier
        // one. Children that are neither text nor image are skipped.
        typeVO.children.forEach { type ->
            when (type) {
                is TextContentVO -> {
                    titleText = type.content
                    // Both values are overwritten by every text child, so only the last one
                    // reaches the click handler.
                    deeplinkContent = "${title} - ${titleText}"
                    // Big tiles pin the text to the top left with 20 dp insets, in light gray at
                    // 20 sp. Short tiles centre it vertically at the left with 15 dp start
                    // padding, in black at 15 sp. In both cases the text wraps within a fixed 280
                    // dp width.
                    Text(
                        text = type.content,
                        modifier = Modifier
                            .align(if (isBigBlock) Alignment.TopStart else Alignment.CenterStart)
                            .padding(
                                start = if (isBigBlock) 20.dp else 15.dp,
                                top = if (isBigBlock) 20.dp else 0.dp
                            )
                            .width(280.dp),
                        style = ExtendedJetTheme.typography.heading.copy(
                            color = if (isBigBlock) Color.LightGray else Color.Black,
                            fontSize = if (isBigBlock) 20.sp else 15.sp,
                            fontWeight = FontWeight(600),
                            lineHeight = if (isBigBlock) 22.sp else 18.sp
                        )
                    )
                }
                is ImageListVO -> {
                    if (isBigBlock) {
                        // Big tiles load the mobile source through the default painter and anchor
                        // it at the bottom right, scaled to fill its height.
                        val logo = rememberAsyncImagePainter(model = type.src.mobile)
                        Image(
                            painter = logo,
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.BottomEnd)
                                .height(165.dp)
                                .padding(
                                    start = 5.dp,
                                    top = 25.dp
                                )
                                .clip(shape = RoundedCornerShape(8.dp)),
                            contentScale = ContentScale.FillHeight,
                            alignment = Alignment.Center
                        )
                    } else {
                        // Short tiles use a loader with SvgDecoder added so SVG sources can be
                        // decoded. The loader is built again each time this branch is composed.
                        val imageLoader = ImageLoader.Builder(LocalContext.current)
                            .components { add(SvgDecoder.Factory()) }
                            .build()
                        // This is a light gray pill on the right edge, 60 by 55 dp before padding.
                        // Its padding leaves room for the 45 dp image centred inside it.
                        Box(
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .width(60.dp)
                                .height(55.dp)
                                .padding(top = 5.dp, end = 15.dp, bottom = 5.dp)
                                .clip(RoundedCornerShape(30.dp))
                                .background(Color.LightGray, RectangleShape)
                        ) {
                            AsyncImage(
                                model = type.src.mobile,
                                contentDescription = null,
                                imageLoader = imageLoader,
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .size(45.dp)
                            )
                        }
                    }
                }
                else -> {}
            }
        }
    }
}

@Preview
@Composable
fun TitleImageViewPreview() {
    MainTheme() {
        // A "block-big" item, so the preview shows the tall layout, which ignores clicks, with one
        // text child and one image child.
        val typeVO = StyleTypeListVO(
            style = StyleVO(
                type = "flex"
            ).apply { background = "#DAF0E3" },
            type = "block-big",
            link = "",
            compilationId = null,
            compilationTitle = null
        ).apply {
            children = listOf(
                TextContentVO(
                    type = "text",
                    content = "k"
                ),
                ImageListVO(
                    type = "image",
                    src = SrcCosmeticVO(
                        mobile = ""
                    )
                )
            )
        }

        // The click handler does nothing and the title is empty, because a big block never calls
        // onClick.
        TitleImageView(
            typeVO = typeVO,
            onClick = { _, _ -> },
            modifier = Modifier,
            title = ""
        )
    }
}
