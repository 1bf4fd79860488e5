/*
 * Renders a titled horizontal strip of products nested inside the cart list. createViewHolder sets
 * up each holder's inner EasyAdapter, horizontal layout manager and show-all click once. bind then
 * swaps in the item's product list through a CompilationProductController owned by the holder. The
 * product, favorite and position callbacks of that inner controller unwrap the product and forward
 * it to this controller's constructor callbacks.
 */
package ru.jalsania.stolichki.ui.cart.controller

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentCompilationHorizontalBinding
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel.CartCompilation
import ru.jalsania.stolichki.ui.compilation.v2.controller.CompilationProductController
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.ui.products.v2.data.ProductData
import ru.jalsania.stolichki.widget.WrapContentLinearLayoutManager
import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.ItemList
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class CartCompilationController(
    private val onProductClick: (ProductVO) -> Unit,
    private val onProductFavoriteClick: (ProductVO) -> Unit,
    private val onProductPositionClick: (ProductVO, Int) -> Unit,
    val onShowAllClick: () -> Unit,
) : BindableItemController<CartCompilation, CartCompilationController.CompilationProductViewHolder>() {

    override fun createViewHolder(parent: ViewGroup): CompilationProductViewHolder {
        val holder = CompilationProductViewHolder(
            FragmentCompilationHorizontalBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.fragment_compilation_horizontal, parent, false)
            )
        )

        // Done once per holder. The adapter instance lives in the holder, so later binds only
        // replace its items.
        holder.vb.recyclerView.adapter = holder.adapter
        holder.itemView.context
        holder.vb.recyclerView.layoutManager = WrapContentLinearLayoutManager(RecyclerView.HORIZONTAL)
        // With no item animator, replacing the whole list on each bind does not animate the inner
        // items.
        holder.vb.recyclerView.itemAnimator = null
        holder.vb.showAllView.setOnClickListener { onShowAllClick() }
        holder.vb.subtitleView.isVisible = true

        return holder
    }

    inner class CompilationProductViewHolder(
        val vb: FragmentCompilationHorizontalBinding
    ) : BindableViewHolder<CartCompilation>(vb.root) {

        val adapter = EasyAdapter()

        /**
         * The third and fourth callbacks are empty, so those actions on the inner product cards do
         * nothing here.
         */
        private val compilationController = CompilationProductController(
            { product -> onProductClick(product.product) },
            { product -> onProductFavoriteClick(product.product) },
            {},
            {},
            { product, position -> onProductPositionClick(product.product, position) },
        )

        override fun bind(item: CartCompilation) {
            // An empty product list hides the whole strip, including the title and show-all view.
            vb.root.isVisible = item.list.isNotEmpty()

            vb.titleView.text = itemView.context.getString(item.titleRes)

            // A fresh ItemList is built on each bind, and setItems replaces whatever a recycled
            // holder showed before.
            val list = ItemList()
            list.addAll(item.list, compilationController)

            adapter.setItems(list)
        }
    }

    override fun getItemId(data: CartCompilation): Any {
        // The title resource serves as the id, so two compilations with the same title share one
        // id.
        return data.titleRes
    }
}
