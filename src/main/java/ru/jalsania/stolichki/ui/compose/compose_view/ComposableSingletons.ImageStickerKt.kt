/*
 * Holds one composable lambda that draws an ImageSticker for a DiscountVO whose text is "0%".
 */
package ru.jalsania.stolichki.ui.compose.compose_view

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.jalsania.model.domain.product.vo.DiscountVO

/**
 * Padding comes first in the modifier chain, so the 28 by 28 dp sticker gets 2 dp above and below.
 * That makes 32 dp of total height.
 */
object ComposableSingletonsImageStickerKt {
    // Preview: discount sticker
    val lambda1: @Composable () -> Unit = {
        ImageSticker(
            DiscountVO(text = "0%"),
            Modifier.padding(vertical = 2.dp).width(28.dp).height(28.dp)
        )
    }
}
