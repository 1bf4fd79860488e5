package ru.jalsania.stolichki.ui.cosmetic.vitamin

import androidx.paging.compose.LazyPagingItems
import ru.jalsania.model.domain.ListItemVO
import ru.jalsania.model.domain.cosmetic.listItem.StyleTypeListVO
import ru.jalsania.model.domain.cosmetic.vo.VideoVO
import ru.jalsania.model.domain.product.vo.ProductVO

// Column (0 or 1) each item starts in; videos, products and style lists take one column, the rest take both
internal class VitaminMineralColumnAssignments(
    private val items: LazyPagingItems<ListItemVO>
) : () -> ArrayList<Int> {

    override fun invoke(): ArrayList<Int> = arrayListOf<Int>().also { assignments ->
        var column = 0
        repeat(items.itemCount) { index ->
            val span = when (items.peek(index)) {
                is VideoVO, is ProductVO, is StyleTypeListVO -> 1
                else -> 2
            }
            if (span == 2) column = 0
            // Records the start column before advancing; an empty list yields no entries.
            assignments += column
            // Two-span items start in column 0 and stay there, one-span items flip it: video, product, other, video
            // gives 0, 1, 0, 0.
            column = (column + span) % 2
        }
    }
}
