/*
 * Draws a discount sticker: the discount's text in small white type on a pill-shaped background
 * whose colour comes from parseColor applied to the discount's colour string. The box wraps its
 * text, so the pill's width follows the text length plus padding.
 */
package ru.jalsania.stolichki.ui.compose_view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.jalsania.clubs.feature.ui.compose.custom_theme.AppTheme
import ru.jalsania.clubs.feature.ui.compose.custom_theme.baseTextStyle
import ru.jalsania.model.domain.cosmetic.parseColor
import ru.jalsania.model.domain.product.vo.DiscountVO

@Composable
fun TextStickerView(discount: DiscountVO) {
    // A 100dp corner radius is larger than half the sticker's height, so the shape clamps it and
    // both ends come out fully round.
    Box(
        modifier = Modifier.background(
            Color(parseColor(discount.color)),
            shape = RoundedCornerShape(100.dp)
        )
    ) {
        // The padding sets the pill's inner margins. The text is always white, whatever the
        // background colour.
        Text(
            modifier = Modifier
                .padding(vertical = 2.dp, horizontal = 8.dp)
                .align(alignment = Alignment.Center),
            text = discount.text,
            style = baseTextStyle.copy(color = Color.White, fontSize = 10.sp)
        )
    }
}

@Composable
@Preview
private fun TextStickerViewPreview() {
    AppTheme {

    }
}
