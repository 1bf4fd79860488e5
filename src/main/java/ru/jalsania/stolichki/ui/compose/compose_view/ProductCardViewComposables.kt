/*
 * Composable that lays out two ProductCardView items side by side in a full-width, horizontally
 * centred Row, each built from a fixed ProductVO. Each card gets its own quantity callback class,
 * and both callbacks ignore their arguments.
 */
package ru.jalsania.stolichki.ui.compose.compose_view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.jalsania.model.domain.product.vo.ProductVO

/**
 * The Row pads start, top and end by 10dp and not the bottom. The cards and spacer take 165 + 5 +
 * 165 = 335dp, so with 20dp of side padding the row needs 355dp to show both cards at full width.
 */
val productCardViewComposable: @Composable () -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 10.dp,
                top = 10.dp,
                end = 10.dp,
                bottom = 0.dp
            ),
        horizontalArrangement = Arrangement.Center
    ) {
        ProductCardView(
            product = ProductVO(
                id = 1L,
                title = "Ля рош позе Липикар AП+М бальзам 400мл",
                priceDealer = 1180F,
                image = "https://cdn.pharmacy.example/s/drugs/small/13/13075.jpg"
            ),
            onQuantityChanged = ProductCardViewLambda1.instance,
            modifier = Modifier
                .width(165.dp)
        )
        // Gap between the two cards, separate from the second card's own start padding.
        Spacer(modifier = Modifier.width(5.dp))
        // Padding comes after width here, so the 10dp start inset sits inside the 165dp: the card
        // keeps its outer width, and its content gets 155dp.
        ProductCardView(
            product = ProductVO(
                id = 1L,
                title = "Селенцин шампунь против выпадения волос 200мл",
                priceDealer = 1180F,
                image = "https://cdn.pharmacy.example/s/drugs/small/13/13345.jpg"
            ),
            onQuantityChanged = ProductCardViewLambda2.instance,
            modifier = Modifier
                .width(165.dp)
                .padding(start = 10.dp)
        )
    }
}
