/*
 * Draws a small pill-shaped label for a discount value object. The label's background color comes
 * from the value object's color string, converted by parseColor. Its text is always white at 10
 * sp, whatever the theme.
 */
package ru.jalsania.stolichki.ui.compose.compose_view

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

import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme
import ru.jalsania.clubs.feature.ui.compose.custom_theme.bodyStyle
import ru.jalsania.model.domain.cosmetic.parseColor
import ru.jalsania.model.domain.product.vo.DiscountVO

@Composable
fun TextStickerView(vo: DiscountVO) {
	// A corner size of 100 percent is clamped to half the shorter side, so the box always becomes
	// a capsule.
	Box(
		modifier = Modifier.background(
			Color(parseColor(vo.backgroundColor)),
			RoundedCornerShape(100)
		)
	) {
		// The padding sits inside the background, so the pill extends 8 dp past the text on each
		// side and 2 dp above and below it.
		Text(
			modifier = Modifier
				.padding(horizontal = 8.dp, vertical = 2.dp)
				.align(Alignment.Center),
			text = vo.text,
			style = bodyStyle.copy(
				color = Color.White,
				fontSize = 10.sp,
			)
		)
	}
}

@Composable
@Preview
fun TextStickerViewPreview() {
	MainTheme {}
}
