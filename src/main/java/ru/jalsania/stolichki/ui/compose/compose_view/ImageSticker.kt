/*
 * Shows a discount sticker inside a card with 20 dp rounded corners, using an image that Coil
 * loads asynchronously from the discount's text value, passed straight to the loader as its image
 * source. The caller's modifier sizes the card, and the image fills and crops to it.
 */
package ru.jalsania.stolichki.ui.compose.compose_view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme
import ru.jalsania.model.domain.product.vo.DiscountVO

@Composable
fun ImageSticker(
    discount: DiscountVO,
    modifier: Modifier = Modifier,
) {
    // The painter is remembered across recompositions and starts a new load when discount.text
    // changes.
    val painter = rememberAsyncImagePainter(discount.text)
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(20.dp),
    ) {
        // With a null content description, accessibility services treat the image as decorative.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
@Preview
internal fun ImageStickerPreview() {
    MainTheme {
    }
}
