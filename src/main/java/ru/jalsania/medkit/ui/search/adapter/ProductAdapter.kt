/*
 * Builds a paged list adapter for ProductVO items that picks a view delegate for each item and
 * diffs pages through a DiffItemCallback. Callers set the two equality functions, register
 * delegates, then call build. Build needs diffItemCallback set first, or the !! throws.
 */
package ru.jalsania.medkit.ui.search.adapter

import android.util.SparseArray
import androidx.recyclerview.widget.DiffUtil
import ru.jalsania.core.ui.adapter.IAdapterDelegate
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.ui.difflist.adapter.DiffItemCallback
import ru.jalsania.core.ui.difflist.adapter.composite.CompositePagedListAdapter
import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.medkit.model.product.vo.ProductVO

class ProductAdapter(
    callback: DiffUtil.ItemCallback<ProductVO>,
    delegates: SparseArray<IAdapterDelegate<*, *>>,
) : CompositePagedListAdapter<ProductVO, BaseViewHolder<ProductVO>>(callback, delegates) {

    class Builder : CompositePagedListAdapter.Builder<ProductVO, BaseViewHolder<ProductVO>, ProductAdapter.Builder>() {

        /**
         * Products are diffed by the given identity and content equalities.
         */
        @Suppress("UNCHECKED_CAST")
        fun diffItemCallback(identity: EqualityFunction<in ProductVO>, content: EqualityFunction<in ProductVO>) = apply {
            // An EqualityFunction that accepts any supertype of ProductVO also accepts ProductVO,
            // so narrowing it with the unchecked cast holds at runtime.
            diffItemCallback = DiffItemCallback<ProductVO>().also {
                it.identityEquality = identity as EqualityFunction<ProductVO>
                it.contentEquality = content as EqualityFunction<ProductVO>
            }
        }

        /**
         * Delegates gather in the builder's delegates array and go to the adapter when build runs,
         * so every delegate must be registered before build.
         */
        fun register(delegate: IAdapterDelegate<out BaseViewHolder<ProductVO>, out ProductVO>) = apply { addDelegate(delegate) }

        fun build() = ProductAdapter(diffItemCallback!!, delegates)
    }
}
