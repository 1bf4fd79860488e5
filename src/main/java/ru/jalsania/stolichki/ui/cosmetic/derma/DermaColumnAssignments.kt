/*
 * Computes the column (0 or 1) where each paging position starts in a two-column grid. It walks
 * the items in order and carries the next free column forward.
 */
package ru.jalsania.stolichki.ui.cosmetic.derma

import androidx.paging.compose.LazyPagingItems
import ru.jalsania.model.domain.ListItemVO
import ru.jalsania.model.domain.cosmetic.listItem.StyleTypeListVO
import ru.jalsania.model.domain.cosmetic.vo.VideoVO
import ru.jalsania.model.domain.product.vo.ProductVO

/**
 * Содержит список расположения элементов в двухколончном списке. 0 - это левый стобец, 1 - правый стобец.
 */
class DermaColumnAssignments(
    private val pagingItems: LazyPagingItems<ListItemVO>
) : () -> List<Int?> {

    override fun invoke(): List<Int?> = mutableListOf<Int?>().apply {
        var columnIndex = 0
        for (i in 0 until pagingItems.itemCount) {
            add(columnIndex)

            // Videos, products and style-type lists take one column. Null placeholders and any
            // other type take two.
            val itemSpan = when (pagingItems[i]) {
                is VideoVO,
                is ProductVO,
                is StyleTypeListVO -> 1

                else -> 2
            }

            // For example, start 0, then a product gives 1, then a span-2 item placed at 1 gives
            // (1+2)%2=1.
            columnIndex = (columnIndex + itemSpan) % 2
        }
    }
}
