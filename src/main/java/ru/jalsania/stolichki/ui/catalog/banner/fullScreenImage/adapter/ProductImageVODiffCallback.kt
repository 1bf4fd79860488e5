/*
 * Lets a ListAdapter diff product images: two entries are the same item when their url matches,
 * and they are redrawn only when they are not equal.
 */
package ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.adapter

import androidx.recyclerview.widget.DiffUtil
import ru.jalsania.model.domain.product.vo.ProductImageVO

class ProductImageVODiffCallback : DiffUtil.ItemCallback<ProductImageVO>() {

	override fun areItemsTheSame(oldItem: ProductImageVO, newItem: ProductImageVO): Boolean {
		return oldItem.url == newItem.url
	}

	override fun areContentsTheSame(oldItem: ProductImageVO, newItem: ProductImageVO): Boolean {
		return oldItem == newItem
	}
}
