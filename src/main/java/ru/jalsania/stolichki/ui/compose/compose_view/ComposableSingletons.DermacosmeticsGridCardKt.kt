/*
 * Holds one composable lambda that puts two DermacosmeticsGridCard instances side by side in a
 * Row. Each card gets its own StyleTypeListVO with type "grid", a StyleVO named
 * padding_and_shadow_1, no action and an empty title. Its children list holds one image item and
 * one text item. The two cards differ only in their text and in the second card's start padding.
 */
package ru.jalsania.stolichki.ui.compose.compose_view

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.jalsania.model.domain.ListItemVO
import ru.jalsania.model.domain.cosmetic.listItem.StyleTypeListVO
import ru.jalsania.model.domain.cosmetic.vo.ImageListVO
import ru.jalsania.model.domain.cosmetic.vo.SrcCosmeticVO
import ru.jalsania.model.domain.cosmetic.vo.StyleVO
import ru.jalsania.model.domain.cosmetic.vo.TextContentVO

object ComposableSingletonsDermacosmeticsGridCardKt {
    // Preview: two grid cards in a row
    val lambda1: @Composable () -> Unit = {
        Row {
            val vo = StyleTypeListVO("grid", "", StyleVO("padding_and_shadow_1"), action = null, title = "")
            // children is set after the constructor runs, so it has to be assigned before the VO
            // is handed to the card.
            vo.children = listOf<ListItemVO>(
                ImageListVO("Image", SrcCosmeticVO("https://cdn.shop.example/media/dermatology/mobile/banner.jpg")),
                TextContentVO("", "\u041e\u043c\u0435\u0433\u0430-3")
            )
            DermacosmeticsGridCard(vo, Modifier.width(155.dp))
            val vo1 = StyleTypeListVO("grid", "", StyleVO("padding_and_shadow_1"), action = null, title = "")
            vo1.children = listOf<ListItemVO>(
                ImageListVO("Image", SrcCosmeticVO("https://cdn.shop.example/media/dermatology/mobile/banner.jpg")),
                TextContentVO(
                    "",
                    "\u0417\u0434\u043e\u0440\u043e\u0432\u044c\u0435 \u0441\u043e\u0441\u0443\u0434\u043e\u0432 \u0438 \u0441\u0435\u0440\u0434\u0446\u0430"
                )
            )
            // Both cards are 155 dp wide. Padding comes after width, so the 10 dp start gap sits
            // inside that width and leaves 145 dp for content.
            DermacosmeticsGridCard(vo1, Modifier.width(155.dp).padding(start = 10.dp))
        }
    }
}
