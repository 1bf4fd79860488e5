/*
 * Draws one grid tile for a styled list item. A Box with a shadow and 8dp rounded clipping holds a
 * 58dp-high Row, and the Row's background comes from the item's style. The Row walks vo.children
 * in order, showing an image for each ImageListVO and bold text for each TextContentVO, so the
 * tile shows them left to right in list order. The caller's modifier sets the tile's size and
 * placement, and the Row fills that width.
 */
package ru.jalsania.stolichki.ui.compose.compose_view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme
import ru.jalsania.clubs.feature.ui.compose.parseHexColor
import ru.jalsania.model.domain.cosmetic.listItem.StyleTypeListVO
import ru.jalsania.model.domain.cosmetic.vo.ImageListVO
import ru.jalsania.model.domain.cosmetic.vo.TextContentVO

@Composable
fun VitaminGridItemView(
    vo: StyleTypeListVO,
    modifier: Modifier
) {
    val context = LocalContext.current
    // An empty background string leaves the Row uncoloured (Color.Unspecified) rather than passing
    // it to parseHexColor.
    val background = vo.style.background
    Box(
        modifier = modifier.shadow(
            blurRadius = 8.dp,
            color = Color(0x41363636),
            offsetX = 2.dp,
            offsetY = 3.dp,
            cornerRadius = 0.dp
        ).clip(RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // The background is drawn with the same 8dp shape before clipping. The 2dp bottom padding
        // leaves 56dp of height for the children, which matches the image size.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(58.dp)
                .background(
                    color = if (background != "") Color(parseHexColor(background)) else Color.Unspecified,
                    shape = RoundedCornerShape(8.dp)
                )
                .clip(RoundedCornerShape(8.dp))
                .padding(bottom = 2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A child that is neither an ImageListVO nor a TextContentVO draws nothing, because
            // this when has no else branch.
            vo.children.forEach { child ->
                when (child) {
                    is ImageListVO -> {
                        // Coil loads child.src.mobile asynchronously, and the painter is
                        // remembered across recompositions. Padding comes before clip, so the
                        // rounded corners apply to the inset area, about 46dp wide (56 minus 5 and
                        // 5) and 51dp tall (56 minus 5).
                        Image(
                            painter = rememberAsyncImagePainter(child.src.mobile),
                            contentDescription = null,
                            modifier = Modifier
                                .size(56.dp)
                                .padding(start = 5.dp, end = 5.dp, top = 5.dp)
                                .clip(RoundedCornerShape(8.dp)),
                            alignment = Alignment.Center,
                            contentScale = ContentScale.Crop
                        )
                    }

                    is TextContentVO -> {
                        // The 10dp start padding keeps the text apart from an image placed before
                        // it.
                        Text(
                            text = child.content,
                            modifier = Modifier.padding(start = 10.dp),
                            fontSize = 14.sp,
                            color = Color.Black,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun PreviewVitaminGridItemView() {
    MainTheme {
    }
}
