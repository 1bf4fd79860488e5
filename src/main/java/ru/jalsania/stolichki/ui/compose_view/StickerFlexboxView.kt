/*
 * Lays out a product's discount stickers in a wrapping row, spaced 4dp apart on both axes, in list
 * order. Each DiscountVO becomes an image sticker or a text sticker depending on its sale type,
 * and any other entry is skipped. An empty list yields an empty FlowRow.
 */
package ru.jalsania.stolichki.ui.compose_view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment

import java.util.ArrayList

import ru.jalsania.model.domain.product.vo.DiscountVO

@Composable
fun StickerFlexboxView(discounts: ArrayList<DiscountVO>, modifier: Modifier) {
    FlowRow(
        modifier = modifier,
        mainAxisAlignment = MainAxisAlignment.Start,
        mainAxisSpacing = 4.dp,
        crossAxisAlignment = FlowCrossAxisAlignment.Start,
        crossAxisSpacing = 4.dp
    ) {
        discounts.forEach { sale ->
            if (sale.saleType == DiscountVO.SaleType.IMAGE && sale.imageUrl.isNotEmpty()) {
                ImageStickerView(sale)
            } else if (listOf(
                    DiscountVO.SaleType.SIMPLE,
                    DiscountVO.SaleType.LOYALTY,
                    DiscountVO.SaleType.COMPLEX,
                    DiscountVO.SaleType.SPONSOR
                )
                    .contains(sale.saleType)
            ) {
                TextStickerView(sale)
            }
        }
    }
}
