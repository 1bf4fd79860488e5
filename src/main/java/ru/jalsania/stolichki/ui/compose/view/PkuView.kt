/*
 * Draws a small badge that shows the pageTitle_pku label in Rose, 12sp medium-weight text inside a
 * Card outlined with a 1dp Rose border. It takes no parameters and holds no state, so every call
 * draws the same badge.
 */
package ru.jalsania.stolichki.ui.compose.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.compose.theme.Rose
import ru.jalsania.stolichki.ui.compose.theme.Snow

@Composable
fun PkuView() {
	// The card holds the PKU label, and its height is fixed at 22dp. The border uses 5dp
	// rounded corners while the background is rectangular.
	Card(
		modifier = Modifier
			.wrapContentWidth()
			.border(
				1.dp,
				Rose,
				RoundedCornerShape(5.dp)
			)
			.background(Snow, shape = RectangleShape)
			.height(22.dp)) {
		// Because the card wraps its content width, the 6dp horizontal padding sets the space
		// between the label and the border on each side.
		Text(
			text = stringResource(R.string.pageTitle_pku),
			modifier = Modifier.padding(horizontal = 6.dp),
			color = Rose,
			fontSize = 12.sp,
			fontWeight = FontWeight(500),
			textAlign = TextAlign.Center
		)
	}
}
