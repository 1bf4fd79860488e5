/*
 * Shows a brand's mobile image at a fixed 39 by 40 dp size and reports taps to the caller. The
 * image is loaded through Coil with the image loader taken from the composition, so whatever
 * loader the surrounding tree provides is the one used.
 */
package ru.jalsania.stolichki.ui.compose_view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import ru.jalsania.model.domain.cosmetic.vo.CosmeticBrandVO

@Composable
fun BrandImage(
    brand: CosmeticBrandVO,
    modifier: Modifier,
    onBrandClick: (brandUrl: String, brandName: String, brandSlug: String) -> Unit,
) {
    Image(
        painter = rememberImagePainter(
            data = ImageRequest.Builder(LocalContext.current)
                .data(brand.src.mobile)
                .build(),
            imageLoader = LocalImageLoader.current,
        ),
        contentDescription = null,
        modifier = modifier
            .size(width = 39.dp, height = 40.dp)
            .clickable {
                // A missing slug is passed as an empty string, so the callback always receives
                // three non-null strings.
                onBrandClick(
                    brand.link,
                    brand.title,
                    brand.slug ?: ""
                )
            },
    )
}
