package ru.jalsania.medkit.ui.search.adapter

import android.util.SparseArray
import androidx.recyclerview.widget.DiffUtil
import ru.jalsania.core.ui.adapter.IAdapterDelegate
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.ui.difflist.adapter.composite.CompositePagedListAdapter
import ru.jalsania.medkit.model.product.vo.ProductVO

/**
 * Paged list adapter for products. The callback decides item identity and content equality for
 * diffing, and the delegates are supplied in a SparseArray.
 */
class ProductAdapter(
    callback: DiffUtil.ItemCallback<ProductVO>,
    delegates: SparseArray<IAdapterDelegate<*, *>>,
) : CompositePagedListAdapter<ProductVO, BaseViewHolder<ProductVO>>(callback, delegates) {

    class Builder : CompositePagedListAdapter.Builder<ProductVO, BaseViewHolder<ProductVO>, ProductAdapter.Builder>()
}
