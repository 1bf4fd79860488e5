/*
 * Renders a square, clickable banner image that Coil loads from the banner's image URL, and
 * reports the banner's slug to the caller when tapped. The painter is built from the
 * composition-local image loader and context, then drawn cropped and clipped to rounded corners
 * inside the square box.
 */
package ru.jalsania.stolichki.ui.compose_view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import ru.jalsania.clubs.feature.ui.compose.custom_theme.CustomTheme
import ru.jalsania.model.domain.cosmetic.vo.MainBannerVO

@Composable
fun CosmeticBannerCard(
    modifier: Modifier,
    mainBannerVO: MainBannerVO,
    onClick: (url: String) -> Unit
) {
    val imageUrl: String = mainBannerVO.image
    val imageLoader = LocalImageLoader.current
    val context = LocalContext.current
    val imageRequest = ImageRequest.Builder(context)
        .data(imageUrl)
        .build()
    // The painter is remembered across recompositions, so the image is not reloaded each time the
    // card recomposes.
    val painter  = rememberImagePainter(
        imageRequest,
        imageLoader
    )

    Box(
        modifier = modifier
            .aspectRatio(1f)
            .clickable { onClick.invoke(mainBannerVO.slug) }
    ) {
        // Crop scales the image to fill the square and cuts off any overflow, so the rounded clip
        // always has image up to its edges.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                // corner radius given in percent of the shape size
                .clip(RoundedCornerShape(16)),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * This preview wraps the card in CustomTheme with placeholder banner data and a click handler that
 * does nothing.
 */
@Preview
@Composable
private fun PreviewCosmeticBannerCard() {
    CustomTheme {
        CosmeticBannerCard(
            modifier = Modifier,
            mainBannerVO = MainBannerVO(image = "", slug = ""),
            onClick = {}
        )
    }
}
