/*
 * Draws a clickable card, 130 dp tall with rounded corners, built from the children of a
 * style-type item. Each text child becomes a headline in the top-left corner. Each image child is
 * loaded asynchronously from its mobile source and cropped to fill the card. A click passes the
 * item and the collected title to the caller's show callback.
 */
package ru.jalsania.stolichki.ui.compose.compose_view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter

import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme
import ru.jalsania.model.domain.cosmetic.listItem.StyleTypeListVO
import ru.jalsania.model.domain.cosmetic.vo.ImageListVO
import ru.jalsania.model.domain.cosmetic.vo.TextContentVO

@Composable
internal fun TitleFullImageBgView(
    typeVO: StyleTypeListVO,
    modifier: Modifier,
    show: (StyleTypeListVO, String) -> Unit
) {
    // Text of the last text child, handed to the click callback
    var title = ""
    // The click lambda reads title only when the card is clicked, after the loop below has run, so
    // it sees the value set during composition. Box stacks its children in list order, so an image
    // that comes after a text child is drawn over that text.
    Box(
        modifier
            .fillMaxWidth(1f)
            .height(130.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickable { show(typeVO, title) }, Alignment.TopStart
    ) {
        val list = typeVO.children
        list.forEach {
            // Children of any other type are skipped. With no text child, the callback gets an
            // empty title.
            when (it) {
                is TextContentVO -> {
                    title = it.content
                    Text(
                        text = it.content, modifier = Modifier
                            .align(Alignment.TopStart)
                            .padding(PaddingValues(start = 20.dp, top = 20.dp, end = 0.dp, bottom = 12.dp))
                            .width(260.dp),
                        color = Color.Unspecified,
                        fontSize = 20.sp,
                        fontWeight = FontWeight(600)
                    )
                }

                is ImageListVO -> {
                    // The image fills and is cropped to the whole card, acting as the background
                    // behind the text. With no content description, accessibility services skip
                    // it.
                    Image(
                        painter = rememberAsyncImagePainter(it.src.mobile),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(1f).fillMaxSize().clip(RoundedCornerShape(8.dp)),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }
    }
}

/**
 * Wraps nothing in MainTheme, so it draws no card.
 */
@Composable
private fun TitleFullImageBgViewPreview() {
    MainTheme {
    }
}
