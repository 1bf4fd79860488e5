package unnamed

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
import androidx.compose.foundation.lazy.LazyColumn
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

import ru.jalsania.clubs.feature.ui.compose.parseHexColor
import ru.jalsania.clubs.feature.ui.compose.custom_theme.ExtendedJetTheme
import ru.jalsania.model.domain.cosmetic.vo.CosmeticBannerVO
import ru.jalsania.model.domain.cosmetic.vo.SrcCosmeticVO

@Composable
fun MyChildrenScreen(modifier: Modifier) {
    LazyColumn(modifier) {

        item {
            Spacer(Modifier.width(60.dp))
        }
    }
}

// Banner card with a row of page indicator dots below it
internal val myChildrenBanner: @Composable () -> Unit = {
    val banner = CosmeticBannerVO(
        "", "banner_4", "#66A991", "БОЛЬШЕ", "ЧЕМ АПТЕКА", "",
        SrcCosmeticVO("https://cdn.pharmacy.example/media/banner/mobile/pc.png"),
        sort = 0, link = ""
    )
    Column {
        // Clipping here also trims the image to the same 8dp rounded corners as the strip.
        Box(
            Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, top = 5.dp, end = 10.dp)
                .clip(RoundedCornerShape(8.dp))
        ) {
            // Remembered across recompositions and loaded asynchronously; created at this scope so
            // the Image below can use it.
            val painter = rememberAsyncImagePainter(banner.src.mobile)
            // Padding comes before clip and background, so the colored fill starts 6dp down and is
            // 75 - 6 = 69dp tall.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(75.dp)
                    .padding(top = 6.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color(parseHexColor(banner.backgroundColor)))
            ) {


                Text(
                    text = banner.title,
                    modifier = Modifier
                        .padding(top = 10.dp, end = 60.dp)
                        .align(Alignment.TopEnd),
                    style = ExtendedJetTheme.currentTypography.baseStyle.copy(color = Color.White, fontSize = 20.sp, fontWeight = FontWeight(500))
                )

                // The 30dp top offset puts this line under the title; both hug the right edge.
                Text(
                    text = banner.subTitle,
                    modifier = Modifier
                        .padding(top = 30.dp, end = 9.dp)
                        .align(Alignment.TopEnd),
                    style = ExtendedJetTheme.currentTypography.baseStyle.copy(color = Color.White, fontSize = 20.sp, fontWeight = FontWeight(500))
                )
            }

            // Declared after the strip, so it draws on top; the 147dp width includes the 8dp
            // padding, leaving 139dp for FillWidth to scale to.
            Image(
                painter = painter, contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .width(147.dp)
                    .padding(start = 8.dp),
                contentScale = ContentScale.FillWidth
            )
        }
        // Page indicator: the second dot is the highlighted one
        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = 5.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            (0 until 9).forEach {
                // A 10dp radius exceeds half of 13dp, so it clamps to 6.5dp and each dot is a
                // circle. A 0.dp border still draws a hairline, giving unselected dots a grey
                // ring.
                Box(
                    Modifier
                        .padding(start = 5.dp)
                        .size(13.dp)
                        .border(
                            width = if (it == 1) 1.dp else 0.dp,
                            color = if (it != 1) (Color(0XFFC7C7C7)) else Color.Unspecified,
                            shape = RoundedCornerShape(10.dp))
                        .clip(RoundedCornerShape(10.dp))
                        .background(if (it == 1) (Color(0XFF20A971)) else Color.Unspecified)
                )
            }
        }
    }
}
