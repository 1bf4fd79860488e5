/*
 * Draws a string with a 1 dp horizontal line through its middle, the same length as the text. The
 * Text writes its laid-out width into remembered state, and the Canvas takes its width from that
 * state, so the line resizes after each layout pass.
 */
package ru.jalsania.stolichki.ui.compose.compose_view

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme

@Composable
fun StrikeThroughTextView(
	text: String,
	modifier: Modifier = Modifier,
	color: Color = Color(0xFF8F9199),
	style: TextStyle
) {
	// Text width in pixels, filled in only after layout; until then it is 0, so the canvas has no
	// width and no line shows.
	val stringWidth = remember { mutableStateOf(0f) }

	// Both children align CenterStart, so the canvas, given no height, sits on the text's vertical
	// middle and starts at its left edge.
	Box(modifier = modifier) {
		// The text takes the line's color by overriding the style's color.
		Text(
			modifier = Modifier
				.align(Alignment.CenterStart)
				.onGloballyPositioned { coordinates ->
					stringWidth.value = coordinates.size.width.toFloat()
				},
			text = text,
			style = style.copy(color = color)
		)

		// The line spans exactly the measured width of the text
		Canvas(
			modifier = Modifier
				.width(with(LocalDensity.current) { stringWidth.value.toDp() })
				.align(Alignment.CenterStart),
			onDraw = {
				drawLine(
					color = color,
					start = Offset(0f, size.height / 2),
					end = Offset(size.width, size.height / 2),
					strokeWidth = 1.dp.toPx()
				)
			}
		)
	}
}

/**
 * Shows a sample price with the default grey line.
 */
@Composable
@Preview
fun StrikeThroughTextViewPreview() {
	MainTheme {
		StrikeThroughTextView(
			text = "3,783 ₽",
			style = MaterialTheme.typography.body1
		)
	}
}
