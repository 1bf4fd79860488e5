package ru.jalsania.stolichki.ui.compose.compose_view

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
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.rememberAsyncImagePainter
import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme
import ru.jalsania.model.domain.cosmetic.vo.MainBannerVO

/**
 * A reusable card that shows a single main banner image.
 * Nothing is shown when the banner has no image.
 *
 * @param modifier      Modifier to apply to the card
 * @param mainBannerVO  Main banner data to display
 * @param onClick       Callback executed with mainBannerVO.slug when the card is clicked
 */
@Composable
internal fun CosmeticBannerCard(
    modifier: Modifier,
    mainBannerVO: MainBannerVO,
    onClick: (slug: String) -> Unit
) {
    // A banner without an image emits nothing at all, so no empty clickable square takes up space
    // in the list.
    if (mainBannerVO.image != null) {
        // aspectRatio(1f) keeps the card square, e.g. a 163 dp wide card is also 163 dp tall; a
        // tap reports only the slug.
        Box(
            modifier = modifier
                .aspectRatio(1f)
                .clickable { onClick(mainBannerVO.slug) }
        ) {
            // The painter is remembered per model, so recomposing with the same image does not
            // restart the load.
            val painter = rememberAsyncImagePainter(model = mainBannerVO.image)
            // Crop fills the square and trims overflow; 16 percent rounding means 16 dp corners on
            // a 100 dp card.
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
}

@Preview
@Composable
private fun PreviewCosmeticBannerCard() {
    MainTheme {
    }
}
