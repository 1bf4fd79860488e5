/*
 * Lays out discount stickers in a wrapping row with 4dp spacing on both axes, keeping list order
 * and picking a sticker composable from each discount's sale type.
 */
package ru.jalsania.stolichki.ui.compose.compose_view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import ru.jalsania.model.domain.product.vo.DiscountVO
import java.util.ArrayList

@Composable
fun StickerFlexboxView(
    discounts: ArrayList<DiscountVO>,
    modifier: Modifier
) {
    FlowRow(
        modifier = modifier,
        mainAxisAlignment = MainAxisAlignment.Start,
        mainAxisSpacing = 4.dp,
        crossAxisAlignment = FlowCrossAxisAlignment.Start,
        crossAxisSpacing = 4.dp,
    ) {
        discounts.forEach {
            // An IMAGE discount with empty text is not in the fallback list either, so it renders
            // nothing, and the same holds for any type not listed below.
            if (it.saleType == DiscountVO.SaleType.IMAGE && it.text.isNotEmpty()) {
                ImageSticker(discount = it)
            } else if (listOf(
                    DiscountVO.SaleType.SIMPLE,
                    DiscountVO.SaleType.LOYALTY,
                    DiscountVO.SaleType.COMPLEX,
                    DiscountVO.SaleType.SPONSOR
                ).contains(it.saleType)
            ) {
                TextStickerView(vo = it)
            }
        }
    }
}
