/*
 * Renders a content tree as one column. For each child of item whose type is "element", its
 * TextColorBoldVO, TextColorVO and ImageListVO children become a bold heading, body text or a
 * full-width cropped image, in the order they appear. Other child types and other block classes
 * draw nothing. The 119dp paddings put large space above each heading and below each body text.
 */
package ru.jalsania.stolichki.ui.compose.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter

import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme
import ru.jalsania.clubs.feature.ui.compose.custom_theme.bodyStyle
import ru.jalsania.clubs.feature.ui.compose.parseHexColor
import ru.jalsania.model.domain.cosmetic.vo.BaseTypeVO
import ru.jalsania.model.domain.cosmetic.vo.ImageListVO
import ru.jalsania.model.domain.cosmetic.vo.TextColorBoldVO
import ru.jalsania.model.domain.cosmetic.vo.TextColorVO

@Composable
fun BlockSquareView(
    modifier: Modifier,
    item: BaseTypeVO,
) {
    // The caller's modifier sizes and decorates the whole block, while inner elements start from
    // fresh modifiers.
    Box(
        modifier = modifier,
    ) {
        Column {
            item.children.forEach {
                // The cast uses as, not as?, so a child that is not a BaseTypeVO throws
                // ClassCastException instead of being skipped.
                val child = it as BaseTypeVO
                // Only children whose type is exactly "element" are drawn, and any other type
                // string is ignored.
                if (child.type == "element") {
                    child.children.forEach { block ->
                        if (block is TextColorBoldVO) {
                            // The color comes from the block's hex string via parseHexColor, and
                            // the 18sp bold style over the shared bodyStyle sets the heading apart
                            // from the 14sp body text.
                            Text(
                                modifier = Modifier.padding(
                                    top = 119.dp, start = 25.dp, bottom = 4.dp, end = 25.dp
                                ),
                                text = block.content,
                                style = bodyStyle.copy(
                                    color = Color(parseHexColor(block.color)),
                                    fontWeight = FontWeight.Bold,
                                    fontSize = 18.sp,
                                    lineHeight = 20.sp,
                                )
                            )
                        }
                        // These are separate if checks, not else-if, so a block matching more than
                        // one of the types is drawn once per match.
                        if (block is TextColorVO) {
                            Text(
                                modifier = Modifier.padding(
                                    top = 4.dp, start = 25.dp, bottom = 119.dp, end = 25.dp
                                ),
                                text = block.content,
                                style = bodyStyle.copy(
                                    color = Color(parseHexColor(block.color)),
                                    fontWeight = FontWeight.Normal,
                                    fontSize = 14.sp,
                                    lineHeight = 20.sp,
                                )
                            )
                        }
                        // Only the mobile source is loaded, asynchronously through Coil, and
                        // ContentScale.Crop fills the fixed 311dp height by cutting off overflow.
                        if (block is ImageListVO) {
                            Image(
                                modifier = Modifier
                                    .fillMaxWidth(1f)
                                    .height(311.dp)
                                    .align(Alignment.CenterHorizontally),
                                painter = rememberAsyncImagePainter(
                                    block.src.mobile,
                                ),
                                contentDescription = null,
                                contentScale = ContentScale.Crop,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The preview wraps an empty MainTheme, so it renders no block content.
 */
@Preview
@Composable
private fun PreviewBlockSquareView() {
    MainTheme {
    }
}
