/*
 * Sets up the product image pager. The tab indicator shows, and is linked to the pager through a
 * TabLayoutMediator, only when there is more than one image. The placeholder is hidden as soon as
 * any image exists. The fragment's adapter gets one item per image through the preview controller.
 */
package ru.jalsania.stolichki.ui.catalog.details

import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.data.PreviewPageData
import ru.surfstudio.android.easyadapter.ItemList

internal class ProductImagesBinder(
    private val fragment: ProductDetailsInfoFragment,
) : (List<PreviewPageData>) -> Unit {

    override fun invoke(images: List<PreviewPageData>) {
        with(fragment.vb.previewTabs) {
            visibility = if (images.size > 1) View.VISIBLE else View.GONE
        }
        if (images.isNotEmpty() && images.size > 1) TabLayoutMediator(
            fragment.vb.previewTabs,
            fragment.vb.previewPager,
        ) { _, _ -> }
            .attach()

        if (images.isNotEmpty()) fragment.vb.previewPlaceholder.visibility = View.GONE

        val adapterPreview = fragment.previewPageControllerProvider
        // Without a controller from the fragment, the adapter is left untouched and keeps its old
        // items.
        if (adapterPreview != null) {
            val adapter = fragment.infoAdapter
            val itemList = ItemList()
            itemList.addAll(images, adapterPreview)
            adapter.setItems(itemList)
        }
    }

}
