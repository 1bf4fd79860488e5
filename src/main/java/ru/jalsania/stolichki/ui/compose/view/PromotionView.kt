/*
 * Shows one promotional banner as a clickable, rounded image that Coil loads asynchronously, and
 * passes the tapped banner back through onClick.
 */
package ru.jalsania.stolichki.ui.compose.view

import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale
import ru.jalsania.model.domain.banner.vo.BannerVO
import ru.jalsania.stolichki.R

@Composable
fun PromotionView(
    modifier: Modifier,
    banner: BannerVO,
    onClick: (BannerVO) -> Unit,
) {

    // One drawable serves as both the loading placeholder and the error image, so a failed load
    // still fills the slot.
    val placeholderRes = R.drawable.side_menu

    // The whole filled box is the click target, not just the image, and it hands back the same
    // banner it was given.
    Box(
        modifier = modifier
            .fillMaxSize()
            .clickable { onClick(banner) },
        contentAlignment = Alignment.Center,
    ) {

        val imageRequest = ImageRequest.Builder(LocalContext.current)
            .data(banner.image)
            .placeholder(placeholderRes)
            .error(placeholderRes)
            .scale(Scale.FILL)
            .build()

        // An Int given to RoundedCornerShape is a percentage, so the corners round by 10% of the
        // shorter side; on failure the error is only logged, because the error drawable already
        // fills the slot.
        AsyncImage(
            model = imageRequest,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .height(123.dp)
                .clip(RoundedCornerShape(10)),
            onError = {
                Log.d("Coil", "Ошибка загрузки ${it.result.throwable.message}")
            },
            contentScale = ContentScale.Crop,
        )
    }

}
