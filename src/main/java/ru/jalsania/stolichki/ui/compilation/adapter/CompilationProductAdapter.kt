/*
 * Adapts ProductVO rows through a composite delegate with loading support; when a row is recycled,
 * base handling runs first, then any holder able to reset is cleared.
 */
package ru.jalsania.stolichki.ui.compilation.adapter

import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.catalog.view.adapter.composite.CompositePagedListAdapterDelegate
import ru.jalsania.stolichki.catalog.view.adapter.composite.CompositeWithLoadingAdapterDelegate
import ru.jalsania.stolichki.ui.products.adapter.RecyclableViewHolder

class CompilationProductAdapter protected constructor(): CompositeWithLoadingAdapterDelegate<ProductVO, BaseViewHolder<ProductVO>>(
) {

    override fun onViewRecycled(holder: BaseViewHolder<ProductVO>) {
        super.onViewRecycled(holder)
        // Only RecyclableViewHolder rows are reset, and other holders keep their state.
        if (holder is RecyclableViewHolder) {
            holder.reset()
        }
    }

    /**
     * Passes itself as the third type argument of the base builder.
     */
    class Builder : CompositePagedListAdapterDelegate.Builder<ProductVO, BaseViewHolder<ProductVO>, Builder>()
}
