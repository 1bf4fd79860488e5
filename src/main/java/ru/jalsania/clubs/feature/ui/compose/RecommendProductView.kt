/*
 * Draws one product recommendation card. A rounded Surface is filled with a color parsed from the
 * caller's string, and an async Coil image from imageUrl plus the product name sit in its top-left
 * corner. A row of minimum price and a button is laid over it. The view keeps no state: color,
 * click handler and size all come from the caller. A click reports only product.id.
 */
package ru.jalsania.clubs.feature.ui.compose

import android.graphics.Color.parseColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import ru.jalsania.clubs.feature.ui.compose.custom_theme.palette3
import ru.jalsania.clubs.feature.ui.compose.styles.primaryVariantColor
import ru.jalsania.model.domain.product.vo.ProductVO

@Composable
fun RecommendProductView(
    product: ProductVO,
    backgroundColor: String,
    onClick: (productId: Long) -> Unit,
    modifier: Modifier
) {
    // parseColor throws IllegalArgumentException on a string it cannot parse, so backgroundColor
    // must be something like "#RRGGBB" or "#AARRGGBB".
    Surface(
        modifier = modifier.clip(RoundedCornerShape(8.dp)),
        color = Color(parseColor(backgroundColor))
    ) {
        // Both children of this Box are positioned by alignment and overlap rather than stacking.
        Box(Modifier.fillMaxSize()
        ) {
            Column(modifier = Modifier
                .align(Alignment.TopStart)
                .padding(bottom = 8.dp)) {
                // The order of modifiers builds a white rounded frame with a 16dp outer margin and
                // 16dp inner inset. On a 200dp-wide card the width becomes 140dp, the frame 108dp
                // and the image itself 76dp.
                Image(
                    modifier = Modifier
                        .fillMaxWidth(0.7f)
                        .padding(16.dp)
                        .fillMaxSize()
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color.White)
                        .padding(16.dp),
                    painter = rememberAsyncImagePainter(model = product.imageUrl),
                    contentScale = ContentScale.Crop,
                    contentDescription = null
                )
                // The 16dp side padding lines the name up with the image frame's outer margin.
                Text(
                    text = product.name,
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp),
                    color = primaryVariantColor,
                    fontSize = 14.sp,
                )
            }
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp)
                    .align(Alignment.BottomStart)

            ) {
                Text(
                    modifier = Modifier.align(Alignment.CenterStart),
                    text = "${product.minPrice}" + "₽",
                    color = primaryVariantColor,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
                Button(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .clip(RoundedCornerShape(4.dp)),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = palette3,
                        contentColor = Color.White,
                        disabledBackgroundColor = MaterialTheme.colors.onSurface
                            .copy(alpha = 0.12f)
                            .compositeOver(MaterialTheme.colors.surface),
                        disabledContentColor = MaterialTheme.colors.onSurface
                            .copy(alpha = ContentAlpha.disabled)
                    ),
                    onClick = { onClick(product.id) },
                ) { detailsButtonLambda() }
            }
        }
    }
}
