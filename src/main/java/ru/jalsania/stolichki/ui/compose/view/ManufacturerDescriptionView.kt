/*
 * Renders a manufacturer header from one ManufacturerVO: a title row with the name and an optional
 * count, an optional banner image loaded by Coil, and an optional collapsible description
 * converted from HTML. Data flows one way from the VO into the layout. The expand flag of the
 * description is the only mutable state, and remember keeps it across recompositions. Each section
 * is left out when its source is empty or not positive, so a manufacturer with only a name shows
 * just the title row.
 */
package ru.jalsania.stolichki.ui.compose.view

import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import androidx.core.text.HtmlCompat
import ru.jalsania.model.domain.manufacturer.vo.ManufacturerVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.compose.theme.Graphite
import ru.jalsania.stolichki.ui.compose.theme.Navy
import ru.jalsania.stolichki.ui.compose.theme.Slate
import ru.jalsania.stolichki.ui.compose.theme.AppTheme

@Composable
fun ManufacturerDescriptionView(
	modifier: Modifier,
	manufacturer: ManufacturerVO
) {

	val total = manufacturer.total
	val nameRus = manufacturer.nameRus
	val nameEng = manufacturer.nameEng
	val description = manufacturer.description

	// The English name is used whenever it is non-empty; otherwise the Russian name is used, even
	// if it is also empty. This one value feeds both the title and the about heading.
	val name = if (nameEng.isNotEmpty()) nameEng else nameRus

	Column(
		modifier.fillMaxWidth(1f),
		Arrangement.Top,
		Alignment.Start
	) {

		Row(
			verticalAlignment = Alignment.CenterVertically
		) {
			Text(
				text = name,
				color = Navy,
				fontSize = 18.sp,
				fontWeight = FontWeight.Normal
			)

			// A total of zero or below hides both the spacer and the count, so the name stands
			// alone in the row. For a total of 12, the shown text is the total_format string
			// filled with "12".
			if (total > 0) {
				Spacer(modifier = Modifier.width(10.dp))
				Text(
					text = String.format(
						stringResource(id = R.string.total_format),
						total.toString()
					),
					color = Slate,
					fontSize = 12.sp,
					fontWeight = FontWeight.Medium
				)
			}

		}

		// The banner box is added only when the banner value is non-empty. A failed load is only
		// logged by onError.
		if (manufacturer.banner.isNotEmpty()) {
			Box(

				modifier = Modifier
					.fillMaxWidth(1f)
					.padding(top = 8.dp),
				contentAlignment = Alignment.Center
			) {
				// Crop scaling fills the full width at the fixed 62dp height and cuts off whatever
				// part of the image overflows.
				AsyncImage(
					model = manufacturer.banner,
					contentDescription = null,
					modifier = Modifier
						.fillMaxWidth(1f)
						.height(62.dp),
					onError = {
						Log.d("Coil", "Ошибка загрузки ${it.result.throwable.message}")
					},
					contentScale = ContentScale.Crop
				)
			}
		}


		// A description made only of whitespace counts as empty, so the heading, the text and the
		// toggle are all omitted.
		if (description.trim().isNotEmpty()) {
			var expanded by remember { mutableStateOf(false) }
			// Keying on description means the HTML is parsed again only when the description
			// changes. Calling toString keeps the plain text and drops the markup styling.
			val fullText = remember(description) { HtmlCompat.fromHtml(description.trim(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString() }
			Column(
				modifier = Modifier.fillMaxWidth(1f),
				Arrangement.Top,
				Alignment.Start
			) {
				Spacer(modifier = Modifier.height(10.dp))

				Text(
					text = String.format(
						stringResource(id = R.string.about_manufacturer),
						name
					),
					color = Navy,
					fontSize = 16.sp,
					fontWeight = FontWeight.Normal
				)

				Spacer(modifier = Modifier.height(10.dp))

				// While collapsed, the text is cut to three lines and ends with an ellipsis. When
				// expanded, Int.MAX_VALUE lets the whole text show.
				Text(
					text = fullText,
					modifier = Modifier.fillMaxWidth(1f),
					color = Slate,
					overflow = TextOverflow.Ellipsis,
					maxLines = if (expanded) Int.MAX_VALUE else 3
				)

				Spacer(modifier = Modifier.height(4.dp))

				// The whole row is the tap target. Each tap flips expanded, which switches the
				// label between show_more and hide and the icon between plus and minus.
				Row(
					modifier = Modifier.clickable(
						onClick = { expanded = !expanded }
					),
					verticalAlignment = Alignment.CenterVertically
				) {

					Text(
						text = stringResource(id = if (expanded) R.string.hide else R.string.show_more),
						color = Graphite,
						fontSize = 16.sp,
						fontWeight = FontWeight.Medium
					)

					Icon(
						painter = painterResource(id = if (expanded) R.drawable.ic_minus else R.drawable.ic_plus),
						contentDescription = null,
						tint = Graphite
					)

				}

			}
		}
	}
}

@Preview
@Composable
fun ManufacturerDescriptionViewPreview() {
	AppTheme {
	}
}
