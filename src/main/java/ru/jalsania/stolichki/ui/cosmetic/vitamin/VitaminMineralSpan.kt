/*
 * Gives each grid position a column span based on the type of the paged item there. Products,
 * videos and style entries take one of the two columns, and every other value fills the row.
 */
package ru.jalsania.stolichki.ui.cosmetic.vitamin

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.paging.compose.LazyPagingItems
import ru.jalsania.model.domain.ListItemVO
import ru.jalsania.model.domain.cosmetic.listItem.StyleTypeListVO
import ru.jalsania.model.domain.cosmetic.vo.VideoVO
import ru.jalsania.model.domain.product.vo.ProductVO

internal class VitaminMineralSpan(
    private val items: LazyPagingItems<ListItemVO>
): (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int
    ): GridItemSpan = when (items[index]) {
        is VideoVO,
        is ProductVO,
        is StyleTypeListVO -> GridItemSpan(1)
        else -> GridItemSpan(2)
    }
}
