/*
 * Product list adapter with a loading item. On recycling, after the parent's handling,
 * RecyclableViewHolder instances are reset and other holders are left untouched.
 */
package ru.jalsania.stolichki.ui.catalog.adapter

import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.catalog.view.adapter.composite.CompositePagedListAdapterDelegate
import ru.jalsania.stolichki.catalog.view.adapter.composite.CompositeWithLoadingAdapterDelegate
import ru.jalsania.stolichki.ui.products.adapter.RecyclableViewHolder

/**
 * The constructor is protected, so outside code cannot call it directly.
 */
class CatalogProductsAdapter protected constructor() :
        CompositeWithLoadingAdapterDelegate<ProductVO, BaseViewHolder<ProductVO>>(null, null) {

    override fun onViewRecycled(holder: BaseViewHolder<ProductVO>) {
        // The parent's recycling runs first, then the holder reset.
        super.onViewRecycled(holder)
        (holder as? RecyclableViewHolder)?.reset()
    }

    /**
     * Passes itself as the last type argument of the base builder.
     */
    class Builder : CompositePagedListAdapterDelegate.Builder<ProductVO, BaseViewHolder<ProductVO>, Builder>()
}
