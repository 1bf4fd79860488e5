/*
 * Product-list adapter built from per-view-type delegates, with loading support from
 * CompositeWithLoadingAdapterDelegate; its only addition is resetting recyclable holders when they
 * are recycled.
 */
package ru.jalsania.stolichki.catalog.view.adapter

import android.util.SparseArray
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.ui.difflist.adapter.DiffItemCallback
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.catalog.view.adapter.composite.CompositeWithLoadingAdapterDelegate
import ru.jalsania.stolichki.ui.products.adapter.RecyclableViewHolder

class CatalogProductsAdapter(
    diffItemCallback: DiffItemCallback,
    viewTypeDelegates: SparseArray<in DiffListAdapterDelegate<out ProductVO, BaseViewHolder<ProductVO>, *>>?
) : CompositeWithLoadingAdapterDelegate<ProductVO, BaseViewHolder<ProductVO>>(diffItemCallback, viewTypeDelegates) {

    override fun onViewRecycled(holder: BaseViewHolder<ProductVO>) {
        super.onViewRecycled(holder)
        // Only holders that implement RecyclableViewHolder are reset, after the parent's recycling
        // has run; other holders are left as they are.
        if (holder is RecyclableViewHolder) {
            holder.reset()
        }
    }

    class Builder: CompositeWithLoadingAdapterDelegate.Builder<ProductVO, BaseViewHolder<ProductVO>, Builder>()
}
