/*
 * Holds a private composable lambda that shows TextStickerView for a SIMPLE, non-priority
 * DiscountVO whose value is the display string -25%.
 */
package ru.jalsania.stolichki.ui.compose.compose_view

import androidx.compose.runtime.Composable

import ru.jalsania.model.domain.product.vo.DiscountVO

private val content =
    @Composable {
        TextStickerView(
            content =
                DiscountVO(
                    value = "-25%",
                    type = DiscountVO.SaleType.SIMPLE,
                    isPriority = false,
                    color = 0x59,
                ),
        )
    }
