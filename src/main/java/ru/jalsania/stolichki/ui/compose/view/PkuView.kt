package ru.jalsania.stolichki.ui.compose.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import ru.jalsania.stolichki.ui.compose.theme.Rose
import ru.jalsania.stolichki.ui.compose.theme.Snow

@Composable
fun PkuView() {
	// The card has an empty content block, and its height is fixed at 22dp. The border uses 5dp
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

	}
}
