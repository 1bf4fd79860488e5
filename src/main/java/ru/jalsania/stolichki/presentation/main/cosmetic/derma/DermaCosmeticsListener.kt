/*
 * Callbacks a cosmetics screen sends to its view model, adding product, badge, compilation, tab,
 * brand-link and item-id clicks to the search callbacks inherited from SearchListener.
 */
package ru.jalsania.stolichki.presentation.main.cosmetic.derma

import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.presentation.main.cosmetic.SearchListener
import ru.jalsania.stolichki.ui.products.ProductBadge

interface DermaCosmeticsListener : SearchListener {
    fun onProductClick(productVO: ProductVO)
    fun onProductItemClick(productVO: ProductVO, tab: Int)
    fun onBadgeClick(productBadge: ProductBadge)
    fun onCompilationClick(id: Int?, name: String)
    fun onTabSelected(tabName: String)
    /**
     * Both pair methods take an untyped Pair, so each implementer decides what the two values
     * mean.
     */
    fun setPair(pair: Pair<*,*>)
    fun resetPair(pair: Pair<*,*>)
    fun onBrandLinkClick(link: String, name: String, slug: String)
    fun onItemIdClick(id: Long)
}
