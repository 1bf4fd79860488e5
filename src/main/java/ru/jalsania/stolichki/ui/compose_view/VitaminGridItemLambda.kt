/*
 * Shows a design-time preview of VitaminGridItemView at a fixed 163 dp width. It passes in a
 * StyleTypeListVO whose style background and children are set after construction inside apply
 * blocks. The children pair an image entry with a text entry.
 */
package ru.jalsania.stolichki.ui.compose_view

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.jalsania.model.domain.cosmetic.listItem.StyleTypeListVO
import ru.jalsania.model.domain.cosmetic.vo.ImageListVO
import ru.jalsania.model.domain.cosmetic.vo.SrcCosmeticVO
import ru.jalsania.model.domain.cosmetic.vo.StyleVO
import ru.jalsania.model.domain.cosmetic.vo.TextContentVO

@Preview
@Composable
private fun VitaminGridItemLambda() {
    VitaminGridItemView(
        modifier = Modifier.width(
            width = 163.dp
        ),
        vitaminVO = StyleTypeListVO(
            "",
            "",
            style = StyleVO("").apply {
                // The background colour is set as a property after StyleVO is built, not passed as
                // a constructor argument.
                background = "#D5EAFB"
            },
            link = null,
            title = ""
        ).apply {
            // Children are listed in display order, with the vitamin image entry placed before its
            // text label.
            this.children = listOf(
                ImageListVO(
                    type = "Image",
                    src = SrcCosmeticVO("https://cdn.stolichki.ru/s/media/vitamins/mobile/vitamin-c.png")
                ),
                TextContentVO(
                    "",
                    content = "Витамин С"
                )
            )
        }
    )
}
