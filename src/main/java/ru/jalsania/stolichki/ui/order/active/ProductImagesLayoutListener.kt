/*
 * Fills an order card's horizontal product-image list with as many images as fit in one row, once
 * the list has a measured width. It shows a "more" count in text1 for positions that did not fit.
 * It is registered during Holder.bind, runs on the next global layout and then unregisters itself.
 */
package ru.jalsania.stolichki.ui.order.active

import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import ru.jalsania.model.domain.order.vo.OrderVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.order.active.OrderActiveController.Holder
import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.ItemList

class ProductImagesLayoutListener(
    private val holder: Holder,
    private val adapter: EasyAdapter,
    private val order: OrderVO,
    private val imageController: ActiveOrderProductImageController
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val binding = holder.binding
        val totalWidth = binding.list.width
        val imageWidth = holder.itemView.context.resources.getDimension(R.dimen.dp_48).toInt()
        val marginWidth = holder.itemView.context.resources.getDimension(R.dimen.dp_2).toInt()
        // Only as many images as fit into one row are shown
        val maxImagesPerRow = totalWidth / (imageWidth + 2 * marginWidth)
        val itemList = ItemList()
        itemList.addAll(
            order.orderProductImages.take(maxImagesPerRow),
            imageController
        )
        adapter.setItems(itemList)
        // The overflow is counted from positionCount, not from the number of images in the list.
        val positionCount = order.positionCount
        if (positionCount > maxImagesPerRow) {
            binding.text1.isVisible = true
            binding.text1.text = holder.itemView.context.getString(
                R.string.order_image_count_with_param, positionCount - maxImagesPerRow
            )
        } else {
            binding.text1.isVisible = false
        }

        // Removed after the first call, so the row is filled once per bind rather than on every
        // later layout pass.
        binding.list.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
