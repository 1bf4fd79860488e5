/*
 * Shows one banner image from a CosmeticBannerVO. The image is loaded asynchronously from its
 * mobile source into a full-width, 143 dp tall area with 8 dp rounded corners.
 */
package ru.jalsania.stolichki.ui.compose.view

import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import ru.jalsania.model.domain.cosmetic.vo.CosmeticBannerVO

@Composable
fun BrandPosterView(
    modifier: Modifier,
    cosmeticBannerVO: CosmeticBannerVO
) {
    Box(
        modifier = modifier.fillMaxWidth(1f),
        contentAlignment = Alignment.Center
    ) {
        // No placeholder is set, so the fixed area stays blank while the image loads or after a
        // failure, and failures are only logged under the tag "Coil". FillWidth scales the picture
        // to the box width, and the fixed height then cuts or pads it vertically.
        AsyncImage(
            model = cosmeticBannerVO.src.mobile,
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(143.dp)
                .clip(RoundedCornerShape(8.dp)),
            contentDescription = null,
            onError = { e ->
                Log.d("Coil", "Ошибка загрузки ${e.result.throwable.message}")
            },
            contentScale = ContentScale.FillWidth
        )
    }
}
