/*
 * Shows product images as a list, loading each url with Glide into a center-cropped view and
 * marking the selected one with a background. List changes are diffed by
 * ProductImageVODiffCallback.
 */
package ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ru.jalsania.model.domain.product.vo.ProductImageVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvImageOfProductBinding

class RecyclerViewImageAdapter protected constructor() : ListAdapter<ProductImageVO, RecyclerViewImageAdapter.ViewHolder>(ProductImageVODiffCallback()) {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.rv_image_of_product, parent, false))
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val item: ProductImageVO = getItem(position)
		with(holder.binding) {
			// The launcher placeholder is shown until the image has loaded.
			Glide.with(productImage.context)
				.load(item.url).placeholder(R.mipmap.ic_launcher_stolichki_foreground)
				.centerCrop().into(productImage)
			// The background is cleared for unselected items because holders are recycled and
			// would otherwise keep a highlight from an earlier item.
			if (item.selected) outerCard.background = outerCard.context.getDrawable(R.drawable.shape_orders_rv_item)
			else outerCard.background = null
			outerCard.setOnClickListener {
			}
		}
	}

	class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
		val binding: RvImageOfProductBinding = RvImageOfProductBinding.bind(view)
	}
}
