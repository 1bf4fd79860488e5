/*
 * Maps a grid position to a key for the screen's two-column grid. It reads the paged item at that
 * position and prefixes its id or stable key with a type tag, so items of different kinds never
 * share a key.
 */
package ru.jalsania.stolichki.ui.cosmetic.vitamin

import androidx.paging.compose.LazyPagingItems
import ru.jalsania.model.domain.ListItemVO
import ru.jalsania.model.domain.cosmetic.listItem.StyleTypeListVO
import ru.jalsania.model.domain.cosmetic.vo.BaseTypeVO
import ru.jalsania.model.domain.cosmetic.vo.CosmeticBannerVO
import ru.jalsania.model.domain.cosmetic.vo.TextContentVO
import ru.jalsania.model.domain.cosmetic.vo.VideoVO
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.ui.cosmetic.ClubArticlesVO

internal class VitaminMineralKey(
    private val items: LazyPagingItems<ListItemVO>
): (Int) -> Any {
    /**
     * Reading items[index] also tells the pager that this position was accessed. If the item is
     * not loaded yet, the read returns null and falls to the else branch, so the key is positional
     * (for example "item-7"). It becomes a typed key such as "product-42" once index 7 loads.
     */
    override fun invoke(index: Int): Any =
        when ( val item = items[index] ) {
            is CosmeticBannerVO -> "banner-${item.stableKey}"
            is ProductVO        -> "product-${item.id}"
            is VideoVO          -> "video-${item.stableKey}"
            is StyleTypeListVO  -> "style-${item.stableKey}"
            is TextContentVO    -> "text-${item.stableKey}"
            is BaseTypeVO       -> "base-${item.stableKey}"
            is ClubArticlesVO   -> "club-${item.title}-${item.articles.size}"
            else            -> "item-$index"
        }
}
