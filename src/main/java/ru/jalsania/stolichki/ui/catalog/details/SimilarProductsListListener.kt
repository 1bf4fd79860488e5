/*
 * Shows the promotions pager only when the list has items, then replaces the pager adapter's
 * content with those items.
 */
package ru.jalsania.stolichki.ui.catalog.details

import androidx.core.view.isVisible
import ru.jalsania.stolichki.ui.main.promotionBanner.data.PromotionData
import ru.surfstudio.android.easyadapter.ItemList

internal class SimilarProductsListListener(private val fragment: ProductDetailsInfoFragment) : ((List<PromotionData>) -> Unit) {

    override fun invoke(list: List<PromotionData>) {
        fragment.vb.layoutProductDetails.promotionsPager.isVisible = list.isNotEmpty()
        val itemList = ItemList()
        // Each PromotionData is paired with promotionControllerProvider; an empty list leaves the
        // adapter with an empty ItemList.
        itemList.addAll(list, fragment.promotionControllerProvider)
        fragment.pagerAdapter.setItems(itemList)
    }
}
