/*
 * Holds a composable lambda that renders VitaminGridItemView with fixed sample data: one style
 * item with a set background, an empty id and no src.
 */
package ru.jalsania.stolichki.ui.compose.compose_view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.jalsania.model.domain.cosmetic.listItem.StyleTypeListVO
import ru.jalsania.model.domain.cosmetic.vo.ImageListVO
import ru.jalsania.model.domain.cosmetic.vo.SrcCosmeticVO
import ru.jalsania.model.domain.cosmetic.vo.StyleVO
import ru.jalsania.model.domain.cosmetic.vo.TextContentVO

internal val instance = @Composable {
	VitaminGridItemView(
		StyleTypeListVO(
			"",
			"",
			StyleVO("").apply {
				background = "#D5EAFB"
			},
			src = null,
			id = ""
		).apply {
			// The children list is assigned after construction through apply; its order puts the
			// image entry before the text entry.
			children = listOf(
				ImageListVO(
					"Image",
					SrcCosmeticVO(
						"https://cdn.shop.example/s/media/vitamins/mobile/vitamin-c.png"
					)
				),
				TextContentVO(
					"",
					"Витамин С"
				),
			)
		},
		Modifier.width(163.dp)
	)
}
