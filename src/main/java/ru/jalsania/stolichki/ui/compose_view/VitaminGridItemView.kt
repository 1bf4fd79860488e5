/*
 * Draws one grid card for a StyleTypeListVO as a rounded, fixed-height row. The row's background
 * colour comes from the item's style, and its children become images or bold text, left to right
 * in list order. The outer Box supplies the card frame, and the inner Row supplies the background
 * colour and content layout.
 */
package ru.jalsania.stolichki.ui.compose_view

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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberImagePainter
import ru.jalsania.clubs.feature.ui.compose.parseColor
import ru.jalsania.model.domain.cosmetic.listItem.StyleTypeListVO
import ru.jalsania.model.domain.cosmetic.vo.ImageListVO
import ru.jalsania.model.domain.cosmetic.vo.TextContentVO

@Composable
fun VitaminGridItemView(vitaminVO: StyleTypeListVO, modifier: Modifier) {
    val context = LocalContext.current
    // The Box is clipped to the same 8dp rounded shape that is passed as cornerRadius to the card
    // modifier and used by the inner row, so all three corner outlines line up.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .dermacosmeticsGridCard(
                Color(0x41363636),
                cornerRadius = 8.dp,
                borderWidth = 2.dp,
                elevation = 3.dp
            )
    ) {
        // An empty style.background falls back to white; any other value goes through parseColor.
        // The background is applied before the 2dp bottom padding, so it still covers the full
        // 58dp, while the content gets 58 - 2 = 56dp, exactly the image size.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(58.dp)
                .background(
                    if (vitaminVO.style.background != "")
                        Color(parseColor(vitaminVO.style.background))
                    else
                        Color.White,
                    RoundedCornerShape(8.dp)
                )
                .clip(RoundedCornerShape(8.dp))
                .padding(bottom = 2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Any child that is neither ImageListVO nor TextContentVO draws nothing, and it adds
            // no space.
            for (children in vitaminVO.children) {
                if (children is ImageListVO) {
                    // The 5dp start and end padding sits inside the 56dp size, so the visible
                    // picture is 56 - 10 = 46dp wide and 56 - 5 = 51dp tall. The clip follows the
                    // padding, so it rounds that inner area, which Crop fills from src.mobile.
                    Image(
                        painter = rememberImagePainter(
                            data = children.src.mobile
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .size(56.dp)
                            .padding(start = 5.dp, top = 5.dp, end = 5.dp)
                            .clip(RoundedCornerShape(8.dp)),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Crop
                    )
                } else if (children is TextContentVO) {
                    // The text is always black, whatever background the style sets.
                    Text(
                        text = children.content, modifier = Modifier.padding(start = 10.dp),
                        fontSize = 14.sp, fontWeight = FontWeight.Bold, color = Color.Black
                    )
                }
            }
        }
    }
}
