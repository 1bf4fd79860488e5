/*
 * Base for catalog product lists. Once the view exists, it listens on the activity's fragment
 * manager, under the view model's request key, for a chosen CatalogVO and passes it to
 * viewModel.loadProducts. It also redraws rows whenever the view model reports the id of a changed
 * product.
 */
package ru.jalsania.stolichki.catalog.view

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentResultListener
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.ui.fragment.BaseChildFragment
import ru.jalsania.model.domain.catalog.vo.CatalogVO
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.catalog.view.adapter.CatalogProductsAdapter
import ru.jalsania.stolichki.catalog.viewmodel.CatalogViewModel

abstract class BaseProductListFragment<T : ProductVO, VH : BaseViewHolder<T>>(
    @LayoutRes layout: Int
) : BaseChildFragment(layout) {

    abstract val viewModel: CatalogViewModel
    abstract val adapter: CatalogProductsAdapter?

    open var loadingMore = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(requireActivity()) {
            // The result bundle must hold a CatalogVO under CatalogFragment.RESULT_CATALOG_VO; if
            // it does not, the !! throws NullPointerException.
            supportFragmentManager.setFragmentResultListener(viewModel.getRequestKey(), this@BaseProductListFragment, FragmentResultListener { _, result ->
                val catalogVO = result.getParcelable<CatalogVO>(CatalogFragment.RESULT_CATALOG_VO)!!
                viewModel.loadProducts(catalogVO)
            })
        }

        // This scans the adapter's current list in order and redraws every row whose id matches,
        // so duplicate ids are all refreshed; nothing happens when adapter or its list is null.
        viewModel.notifyChangeItem.observe(viewLifecycleOwner) { productId ->
            adapter?.let { productsAdapter ->
                productsAdapter.differ.currentList?.forEachIndexed { index, product ->
                    if (product.id == productId) {
                        productsAdapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }
}
