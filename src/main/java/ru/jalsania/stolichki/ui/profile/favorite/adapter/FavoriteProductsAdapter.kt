/*
 * Paged adapter for favourite product rows. Its shared diff callback treats two rows as the same
 * item when vo.id matches. It rebinds a row only when one of the compared display fields changes.
 * The Builder adds nothing to the base builder.
 */
package ru.jalsania.stolichki.ui.profile.favorite.adapter

import android.util.SparseArray
import androidx.recyclerview.widget.DiffUtil
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.ui.difflist.adapter.composite.CompositePagedListAdapter
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

class FavoriteProductsAdapter(
    callback: DiffUtil.ItemCallback<ProductData.Product>,
    actions: SparseArray<Any?>
) : CompositePagedListAdapter<ProductData.Product, BaseViewHolder<ProductData.Product>>(callback, actions) {

    class Builder : CompositePagedListAdapter.Builder<ProductData.Product, BaseViewHolder<ProductData.Product>, Builder>() {
    }

    companion object {
        val diffItemCallback: DiffUtil.ItemCallback<ProductData.Product> =
            object : DiffUtil.ItemCallback<ProductData.Product>() {

                // Identity is vo.id alone. A product whose price or name changes keeps its
                // position and is updated in place rather than removed and reinserted.
                override fun areItemsTheSame(oldItem: ProductData.Product, newItem: ProductData.Product): Boolean =
                    oldItem.vo.id == newItem.vo.id

                // Only these fields count. A change in any other vo field leaves the row as drawn.
                // isFavorite belongs to the wrapper, not vo, so toggling it also rebinds the row.
                override fun areContentsTheSame(oldItem: ProductData.Product, newItem: ProductData.Product): Boolean =
                    oldItem.vo.name == newItem.vo.name &&
                            oldItem.vo.inStock == newItem.vo.inStock &&
                            oldItem.vo.isPromo == newItem.vo.isPromo &&
                            oldItem.vo.isNew == newItem.vo.isNew &&
                            oldItem.vo.hasDiscount == newItem.vo.hasDiscount &&
                            oldItem.vo.isAvailable == newItem.vo.isAvailable &&
                            oldItem.vo.price == newItem.vo.price &&
                            oldItem.isFavorite == newItem.isFavorite
            }
    }
}
