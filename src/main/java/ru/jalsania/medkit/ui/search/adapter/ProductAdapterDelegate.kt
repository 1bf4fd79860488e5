/*
 * Binds ProductVO items to the search row layout, showing the name and an image loaded by Picasso,
 * and turns row taps into events on a shared flow. Each bind replaces the row's click listener
 * with one holding the current item, so a recycled row reports the product it now shows.
 */
package ru.jalsania.medkit.ui.search.adapter

import android.text.TextUtils
import android.view.View
import com.squareup.picasso.Picasso
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.jalsania.core.ui.adapter.BaseAdapterDelegate
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.RvSearchDrugsItemBinding
import ru.jalsania.medkit.model.product.vo.ProductVO

class ProductAdapterDelegate : BaseAdapterDelegate<ProductAdapterDelegate.ProductViewHolder, ProductVO>() {

    /**
     * With no replay or buffer, emit waits for the current collectors, and an item emitted while
     * none collect is lost.
     */
    val events = MutableSharedFlow<ProductVO>()

    override fun isForViewType(item: Any): Boolean = item is ProductVO

    override fun getLayoutId() = R.layout.rv_search_drugs_item

    override fun createViewHolder(view: View) = ProductViewHolder(view)

    override fun bindItem(holder: ProductViewHolder, item: ProductVO) {
        holder.bind(item)
        holder.binding.root.setOnClickListener(ProductClickListener(this, item))
    }

    class ProductViewHolder(view: View) : BaseViewHolder<ProductVO>(view) {

        val binding = RvSearchDrugsItemBinding.bind(view)

        override fun bind(item: ProductVO) {
            binding.drugName.text = item.name
            val creator = Picasso.with(itemView.context)
                .load(if (TextUtils.isEmpty(item.image)) null else item.image)
            creator.placeholder(R.mipmap.ic_medkit_launcher)
            creator.fit()
            creator.centerCrop()
            creator.into(binding.drugImage, null)
        }
    }
}
