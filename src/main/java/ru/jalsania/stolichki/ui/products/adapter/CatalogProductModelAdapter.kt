/*
 * Adapter delegate for ProductModel items. Its constructor is protected, so instances come from
 * the nested Builder. Both base constructor arguments are null.
 */
package ru.jalsania.stolichki.ui.products.adapter

import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.model.domain.product.ProductModel
import ru.jalsania.stolichki.catalog.view.adapter.composite.CompositeWithLoadingAdapterDelegate

class CatalogProductModelAdapter protected constructor() :
    CompositeWithLoadingAdapterDelegate<ProductModel, BaseViewHolder<ProductModel>>(null, null) {

    class Builder :
        CompositeWithLoadingAdapterDelegate.Builder<ProductModel, BaseViewHolder<ProductModel>, Builder>()

    override fun onViewRecycled(holder: BaseViewHolder<ProductModel>) {
        super.onViewRecycled(holder)
        /**
         * Only holders implementing RecyclableViewHolder are reset, and only after the base
         * handling. Other holders are left as the base class leaves them.
         */
        if (holder is RecyclableViewHolder) holder.reset()
    }

}
