/*
 * Composable that draws ProductBadgesRow for one hard-coded ProductVO with four flags set true and
 * sales12 at 1200, sending badge clicks to a handler that does nothing.
 */
package ru.jalsania.stolichki.ui.compose.compose_view

import androidx.compose.runtime.Composable
import ru.jalsania.model.domain.product.vo.ProductVO

val productBadgesRowComposable: @Composable () -> Unit = {
    ProductBadgesRow(
        vo = ProductVO(
            isDivisionOffline = true,
            isDivisionPickup = true,
            canReturnAndExchange = true,
            isBestOffer = true,
            sales12 = 1200F
        ),
        onBadgeClick = ProductBadgeClickLambda.instance
    )
}
