/*
 * Callback contract for the cosmetics screen, adding query submission, product and cart actions,
 * and badge, category, subcategory and link taps to the search callbacks.
 */
package ru.jalsania.stolichki.presentation.main.cosmetic

import ru.jalsania.model.domain.cosmetic.vo.LinkParamVO
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.ui.products.ProductBadge

interface CosmeticsListener : SearchListener {
    fun onSearchSubmit(query: String, category: String, subcategory: String)
    fun onProductClick(product: ProductVO)
    fun onProductAddToCart(product: ProductVO, count: Int)
    fun onBadgeClick(badge: ProductBadge)
    fun onCategoryClick(categoryId: String)
    fun onSubcategoryClick(subcategoryId: Long)
    fun onLinkClick(link: LinkParamVO)
}
