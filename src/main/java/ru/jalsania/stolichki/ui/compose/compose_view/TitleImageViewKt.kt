/*
 * Holds a private composable lambda that stacks two TitleImageView instances in a Column, using
 * literal StyleTypeListVO data and an empty title string. Both entries follow the same recipe: the
 * StyleVO background is set through apply, then a children list of one ImageListVO and one
 * TextContentVO is assigned after construction. The first entry has an empty link and a PNG image
 * source, while the second has a non-empty link and an SVG source, so both cases appear. Clicks go
 * to an empty callback, and each view gets 10 dp of top padding that separates it from the one
 * above.
 */
package ru.jalsania.stolichki.ui.compose.compose_view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.jalsania.model.domain.ListItemVO
import ru.jalsania.model.domain.cosmetic.listItem.StyleTypeListVO
import ru.jalsania.model.domain.cosmetic.vo.ImageListVO
import ru.jalsania.model.domain.cosmetic.vo.SrcCosmeticVO
import ru.jalsania.model.domain.cosmetic.vo.StyleVO
import ru.jalsania.model.domain.cosmetic.vo.TextContentVO

private val content =
    @Composable {
        Column {
            // Two separate title inputs are both left without text: the view's title parameter is
            // an empty string and the StyleTypeListVO title is null.
            TitleImageView(
                modifier =
                    Modifier.padding(
                        start = 16.dp,
                        top = 10.dp,
                        end = 16.dp,
                    ),
                content =
                    StyleTypeListVO(
                        type = "",
                        link = "",
                        style =
                            StyleVO("").apply {
                                // A hex color string assigned to the mutable background after
                                // StyleVO is built with an empty string.
                                background = "#ED9B6E"
                            },
                        title = null,
                        text = "",
                    ).apply {
                        children =
                            listOf<ListItemVO>(
                                ImageListVO(
                                    type = "Image",
                                    image =
                                        SrcCosmeticVO(
                                            "https://cdn.pharmacy.example/s/media/bolshe-chem-apteka/mobile/uhod-za-telom.png",
                                        ),
                                ),
                                TextContentVO(
                                    "",
                                    "Уход за телом",
                                ),
                            )
                    },
                onItemClick = { _, _ -> },
                title = "",
            )
            TitleImageView(
                modifier =
                    Modifier.padding(
                        start = 16.dp,
                        top = 10.dp,
                        end = 16.dp,
                    ),
                content =
                    StyleTypeListVO(
                        type = "",
                        link = "https://pharmacy.example/more/6962",
                        style =
                            StyleVO("").apply {
                                background = "#F6CDB6"
                            },
                        title = null,
                        text = "",
                    ).apply {
                        // Same two-item order as the first entry, image then text; the image path
                        // here points at an SVG file instead of a PNG.
                        children =
                            listOf<ListItemVO>(
                                ImageListVO(
                                    type = "Image",
                                    image =
                                        SrcCosmeticVO(
                                            "https://cdn.pharmacy.example/s/media/bolshe-chem-apteka/body/1.svg",
                                        ),
                                ),
                                TextContentVO(
                                    "",
                                    "Уход за губами, ресницами",
                                ),
                            )
                    },
                onItemClick = { _, _ -> },
                title = "",
            )
        }
    }
