/*
 * Holds a private composable lambda that stacks two TitleFullImageBgView instances in a Column,
 * each fed a StyleTypeListVO built from literal data. Neither the background nor the children are
 * passed to the StyleTypeListVO constructor here. Instead, the background is set through StyleVO's
 * mutable property and the children are assigned afterwards. The children list holds an
 * ImageListVO followed by a TextContentVO, so each view gets one image item and one text item.
 * Item clicks go to an empty callback, so tapping does nothing.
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
            // Uses horizontal padding only, 16 dp at start and end, so there is no vertical gap
            // between the two views.
            TitleFullImageBgView(
                modifier =
                    Modifier.padding(
                        start = 16.dp,
                        end = 16.dp,
                    ),
                content =
                    StyleTypeListVO(
                        type = "",
                        link = "https://pharmacy.example/more/6962",
                        style =
                            StyleVO("").apply {
                                // Set after construction via apply, because the StyleVO
                                // constructor here receives only an empty string.
                                background = "#C8E3F1"
                            },
                        title = null,
                        text = "",
                    ).apply {
                        // Image item first, then a TextContentVO whose second argument is the
                        // label string. The embedded \n splits that label over two lines.
                        children =
                            listOf<ListItemVO>(
                                ImageListVO(
                                    type = "Image",
                                    image =
                                        SrcCosmeticVO(
                                            "https://cdn.pharmacy.example/s/media/bolshe-chem-apteka/mobile/kosmetika-dlya-muzhchin.jpg",
                                        ),
                                ),
                                TextContentVO(
                                    "",
                                    "Косметика\nдля мужчин",
                                ),
                            )
                    },
                onItemClick = { _, _ -> },
            )
            // This second instance repeats the first one's padding, link and background and
            // differs only in the image source and the label, so the two can be compared one above
            // the other.
            TitleFullImageBgView(
                modifier =
                    Modifier.padding(
                        start = 16.dp,
                        end = 16.dp,
                    ),
                content =
                    StyleTypeListVO(
                        type = "",
                        link = "https://pharmacy.example/more/6962",
                        style =
                            StyleVO("").apply {
                                background = "#C8E3F1"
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
                                            "https://cdn.pharmacy.example/s/media/bolshe-chem-apteka/mobile/aromoterapiya.jpg",
                                        ),
                                ),
                                TextContentVO(
                                    "",
                                    "Ароматерапия",
                                ),
                            )
                    },
                onItemClick = { _, _ -> },
            )
        }
    }
